/*
 * Starts TTAdSdk once and keeps the personalized-ads switch in the "ADNotice" preferences. init
 * delegates to doInit, which guards TTAdSdk.init with the sInit flag and passes it the buildConfig
 * result. buildConfig and updateNotice both encode the switch with getData; buildConfig reads it
 * through getNoticeState, and updateNotice saves it first and then pushes it to the running SDK.
 */
package com.talderex.learn.oeight.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.talderex.learn.oeight.App;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdManagerHolder {

    /**
     * Set as soon as TTAdSdk.init has been called, not when its callback fires.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(TTAdSdk.InitCallback callback) {
        doInit(callback);
    }

    //接入网盟广告sdk的初始化操作，已初始化时直接回调成功
    private static void doInit(TTAdSdk.InitCallback initCallback) {
        if (!sInit) {
            TTAdSdk.init(App.getContext(), buildConfig(), initCallback);
            sInit = true;
        } else {
            if (initCallback != null) {
                initCallback.success();
            }
        }
    }

    private static TTAdConfig buildConfig() {
        // When AdConfig.vacation equals 2, the builder leaves out directDownloadNetworkType(); the
        // other settings are the same in both branches.
        if (AdConfig.vacation == 2){
            return new TTAdConfig.Builder()
                    .appId(AdConfig.getAdAppId())
                    .data(getData(getNoticeState()))
                    .useTextureView(true)
                    .debug(false)
                    .allowShowNotify(true)
                    .supportMultiProcess(false)
                    .build();
        }
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAdAppId())
                .directDownloadNetworkType()
                .data(getData(getNoticeState()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    //开启/关闭获取个性化视频广告
    public static void updateNotice(boolean isOpen) {
        SharedPreferences preferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("isOpen",isOpen).apply();
        // Only the data field is sent. The running SDK gets the new switch now, and buildConfig
        // reads the saved value on the next start.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(getData(isOpen)).build());
    }

    //获取是否开启个性化广告
    public static boolean getNoticeState() {
        SharedPreferences preferences = App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // A switch that was never saved reads as true.
        boolean isOpen = preferences.getBoolean("isOpen", true);
        return isOpen;
    }

    //Data参数在广告SDK初始化配置时传入和通过TTAdSdk.updateAdConfig(TTAdConfig config)动态更新两种传参方式
    private static String getData(boolean isOpen) {
        // For true this yields [{"name":"personal_ads_type","value":"1"}]; false puts "0" in the
        // same slot.
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", isOpen ? "1" : "0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return "";
    }


}
