/*
 * Splash screen that uses a remote configuration request to decide whether to show a full-screen
 * splash ad before opening MainActivity. init picks one of two config requests. Each request
 * writes its result into static fields of AdConfig and AdActivity and then calls showMain,
 * retrying on error until loadCount passes 2. showMain waits 500 ms, then either starts the ad SDK
 * and calls loadSplashAd or goes straight on. Ad load failure, render failure, SDK init failure
 * and ad close each end in goToMainActivity, which starts MainActivity and finishes this screen.
 */
package com.talderex.learn.oeight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.talderex.learn.oeight.MainActivity;
import com.talderex.learn.oeight.R;
import com.talderex.learn.oeight.ad.AdActivity;
import com.talderex.learn.oeight.ad.AdConfig;
import com.talderex.learn.oeight.ad.TTAdManagerHolder;
import com.talderex.learn.oeight.ad.UIUtils;
import com.talderex.learn.oeight.base.BaseActivity;
import com.talderex.learn.oeight.entity.AdConfigModel;
import com.talderex.learn.oeight.entity.ApiConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:开屏界面
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Container that receives the splash ad view; goToMainActivity checks it for null because the
     * binding's unbind sets it to null.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Milliseconds passed as the timeout argument of the SDK's loadSplashAd call.
     */
    private static final int AD_TIME_OUT = 3500;
    /**
     * Number of the current config request attempt, starting at 1, shared by both request methods;
     * onError retries while it is 2 or less, so 1 becomes 2, 2 becomes 3, and at 3 showMain runs,
     * giving at most three requests.
     */
    private int loadCount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature fails once content has been added to the window, so the window is
        // configured before super.onCreate runs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {
        // 应用已在运行时被带到前台，不再重复显示开屏
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Static fields keep their values for the life of the process rather than the activity, so
        // these AdActivity values are reset on every launch.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
        // If no usable app id is stored (the "1" value) or no splash code id is stored, the config
        // is fetched under the fixed package key and also supplies all ad slot ids; otherwise the
        // stored app id is the key and only the switches are refreshed.
        if ("1".equals(AdConfig.getAdAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            queryAdMethod();
        } else {
            initAdConfig();
        }
    }

    /**
     * 初始化友盟统计
     */
    private void initUmeng() {
        // The channel passed to UMConfigure comes from the channel string resource, the same value
        // that picks the per-channel map entry in the config responses.
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        super.finish();
        // Disabling the transition here covers every finish of this screen, both the early one in
        // init and the one in goToMainActivity.
        overridePendingTransition(0, 0);
    }

    /**
     * 显示主界面
     */
    private void showMain() {
        // A missing splash code id forces ads off, whatever the server said, since loadSplashAd
        // would have no slot id to request.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisable = true;
        }
        // The body runs 500 ms later on the thread that created this Handler, the main thread here
        // because both request observers are delivered through RxLife.toMain.
        new Handler().postDelayed(() -> {
            if (!AdConfig.adDisable) {//是否有广告
                // Analytics is initialised only on this path, when ads are enabled.
                initUmeng();
                Log.i("广告TAG", "开始初始化");
                // If the SDK is already initialised in this process, the splash loads at once;
                // otherwise TTAdManagerHolder.init runs first and loadSplashAd waits for its
                // success callback.
                if (TTAdSdk.isInitSuccess()) {
                    Log.i("广告TAG", "初始化成功1");
                    loadSplashAd();
                } else {
                    TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i("广告TAG", "初始化成功");
                            loadSplashAd();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i("广告TAG", "初始化失败");
                            // On SDK init failure ads are switched off in AdConfig and the app
                            // moves on to the main screen without a splash.
                            AdConfig.adDisable = true;
                            goToMainActivity();
                        }
                    });
                }
            } else {
                goToMainActivity();
            }
        }, 500);


    }

    /**
     * 初始化广告
     */
    private void queryAdMethod() {
        // Sends the package name as the key; RxLife.toMain delivers the result on the main thread,
        // tied to this activity's lifecycle.
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", "com.talderex.learn.oeight")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only a 200 code with a non-null map updates the slot ids and switches;
                        // any other response just sets adDisable to closeAd == 1.
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                // Each slot id is read from a fixed map key, so a missing key
                                // stores null for that slot.
                                AdConfig.setAdAppId(map.get("appName"));
                                AdConfig.setSplashCodeId(map.get("huawei"));
                                AdConfig.setVideoCodeId(map.get("vivo"));
                                AdConfig.setDialogCodeId(map.get("xiaomi"));
                                AdConfig.setBannerCodeId(map.get("oppo"));
                                AdConfig.setFeedCodeId(map.get("three"));
                                String channelName = getString(R.string.channel);
                                // closeAd of -1 defers to the entry keyed by the channel name,
                                // which disables ads when it equals "1.1" ignoring case; two named
                                // channels use closeAd == 1 instead; every other channel uses the
                                // channel entry again. For example, channel "abc" with abc="1.1"
                                // gives adDisable true whatever closeAd is.
                                if (adConfigModel.getCloseAd() == -1) {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channelName) || "vivo".equals(channelName)) {
                                    AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                } else {
                                    AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                }
                                // vacation starts as the server value and is forced to 0 when
                                // status is "0"; the mz entry then overrides both, where "1" or
                                // "2" set that number and anything else keeps the earlier result.
                                AdConfig.vacation = adConfigModel.getVacation();
                                if ("0".equals(map.get("status")))
                                {
                                    AdConfig.vacation  = 0;
                                }
                                String mz = map.get("meizu");
                                if ("1".equals(mz)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(mz)) {
                                    AdConfig.vacation = 2;
                                }
                                // The value is a count of minutes turned into milliseconds, so "5"
                                // gives AdDelay 300000; a non-numeric value is logged and AdDelay
                                // keeps its previous value.
                                String baidu = map.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        int time = Integer.parseInt(baidu);
                                        AdActivity.AdDelay = time * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        // Reached after every branch above, so a bad response still moves on to
                        // showMain.
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the third failed attempt the screen goes on with whatever AdConfig
                        // already holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount += 1;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 初始化广告
     */
    private void initAdConfig() {
        // Same request as queryAdMethod, but keyed by the stored ad app id, and the slot ids
        // already held in AdConfig are not replaced.
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> map = adConfigModel.getObj();
                            if (map != null) {
                                String status = map.get("status");
                                // Here status "0" together with a "1.1" channel entry disables ads
                                // outright; otherwise the same three-way closeAd/channel rule as
                                // in queryAdMethod applies.
                                if ("0".equals(status) && "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                                    AdConfig.adDisable = true;
                                } else {
                                    String channelName = getString(R.string.channel);
                                    if (adConfigModel.getCloseAd() == -1) {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    } else if ("huawei".equals(channelName) || "vivo".equals(channelName)) {
                                        AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                                    } else {
                                        AdConfig.adDisable = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
                                    }
                                }

                                AdConfig.vacation = adConfigModel.getVacation();
                                // status "0" zeroes vacation even when ads stay enabled; mz below
                                // can still raise it to 1 or 2.
                                if ("0".equals(status))
                                {
                                    AdConfig.vacation  = 0;
                                }
                                String mz = map.get("meizu");
                                if ("1".equals(mz)) {
                                    AdConfig.vacation = 1;
                                } else if ("2".equals(mz)) {
                                    AdConfig.vacation = 2;
                                }
                                String baidu = map.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        int time = Integer.parseInt(baidu);
                                        // Same minutes-to-milliseconds conversion as in
                                        // queryAdMethod, for example "2" gives 120000.
                                        AdActivity.AdDelay = time * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        }
                        showMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares loadCount with queryAdMethod, but init starts only one of the two
                        // methods.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            loadCount += 1;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The slot gives the screen size twice: in pixels for image ads and in dp for express ads,
        // with the height converted from pixels by px2dip.
        int width = UIUtils.getScreenWidthInPx(this);
        int height = UIUtils.getScreenHeight(this);
        float expressWidth = UIUtils.getScreenWidthDp(this);
        float expressHeight = UIUtils.px2dip(this, height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId()) //广告位id
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(width, height)
                .build();
        // createAdNative needs the SDK to be initialised, which showMain makes sure of before it
        // calls this method.
        TTAdNative ttAdNative = TTAdManagerHolder.get().createAdNative(this);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            // Loading alone shows nothing; the ad is displayed once onSplashRenderSuccess hands it
            // over.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad returns here without showing anything or navigating.
                if (csjSplashAd == null) {
                    return;
                }
                // The container is made visible before the SDK attaches its view to it.
                mSplashContainer.setVisibility(View.VISIBLE);
                //把SplashView 添加到ViewGroup中
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        // Every close type leads to the main screen, since the int argument is not
                        // inspected.
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                goToMainActivity();
            }

        }, AD_TIME_OUT);
    }

    /**
     * Description:进去应用首页
     */
    final void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Removing the ad view from the container before finishing detaches the SDK's view from
        // this screen.
        if (mSplashContainer != null)
            mSplashContainer.removeAllViews();
        finish();
    }
}
