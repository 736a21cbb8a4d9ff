package com.talderex.learn.oeight.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.talderex.learn.oeight.App;

/**
 * Ad switches for this run, and the ad app id and code ids the backend gave, which are kept in
 * the "AdConfig" preferences so that the next start sees them. The app id reads "1" until the
 * backend has given one.
 */
public class AdConfig {

    public static boolean adDisable;
    public static int vacation;
    public static String UmengId = "UMENG_APPKEY";

    private static SharedPreferences getPreferences() {
        return App.getContext().getSharedPreferences("AdConfig", Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getAdAppId() {
        return getPreferences().getString("adAppId", "1");
    }

    public static void setAdAppId(String adAppId) {
        put("adAppId", adAppId);
    }

    public static String getSplashCodeId() {
        return getPreferences().getString("splashCodeId", "");
    }

    public static void setSplashCodeId(String splashCodeId) {
        put("splashCodeId", splashCodeId);
    }

    public static String getVideoCodeId() {
        return getPreferences().getString("videoCodeId", "");
    }

    public static void setVideoCodeId(String videoCodeId) {
        put("videoCodeId", videoCodeId);
    }

    public static String getDialogCodeId() {
        return getPreferences().getString("dialogCodeId", "");
    }

    public static void setDialogCodeId(String dialogCodeId) {
        put("dialogCodeId", dialogCodeId);
    }

    public static String getBannerCodeId() {
        return getPreferences().getString("bannerCodeId", "");
    }

    public static void setBannerCodeId(String bannerCodeId) {
        put("bannerCodeId", bannerCodeId);
    }

    public static String getFeedCodeId() {
        return getPreferences().getString("feedCodeId", "");
    }

    public static void setFeedCodeId(String feedCodeId) {
        put("feedCodeId", feedCodeId);
    }
}
