package com.talderex.learn.oeight.ad;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talderex.learn.oeight.base.BaseActivity;

import java.util.List;

/**
 * Base for screens with ads: banners under the content, and a video ad before an action that
 * goes on in adCloseCallBack.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Time the last video ad closed, and of the last MainActivity full-screen ad.
     */
    public static long lastWatchVideo, lastShowDialog;
    /**
     * False while a video ad request is running.
     */
    public static boolean onlyOneVideo = true;
    /**
     * Milliseconds between two video ads.
     */
    public static int AdDelay;

    public void showSecondPageAd_TwoBanner(ViewGroup bannerView, ViewGroup bannerView2) {
        if (AdConfig.adDisable)
            return;
        loadBannerAd(bannerView);
        loadBannerAd(bannerView2);
    }

    private void loadBannerAd(ViewGroup container) {
        // Full screen width, in the 600:90 shape of a banner.
        float width = UIUtils.getScreenWidthDp(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setExpressViewAcceptedSize(width, width * 90 / 600)
                .build();
        TTAdManagerHolder.get().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "banner加载失败 " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty())
                    return;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        });
    }

    public void showVideoAd() {
        // Ads off, or the last video ad closed less than AdDelay ago: go on without one.
        if (AdConfig.adDisable || System.currentTimeMillis() - lastWatchVideo < AdDelay) {
            adCloseCallBack();
            return;
        }
        AdManager.getInstance().setActivity(this).setCloseCallBack(this::adCloseCallBack).loadFullVideoAd(true);
    }

    /**
     * Called when the video ad closes or fails, or at once when none is shown.
     */
    protected void adCloseCallBack() {
    }
}
