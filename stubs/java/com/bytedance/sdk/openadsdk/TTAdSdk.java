// Stand-in for the ad SDK that never fills an ad: init succeeds, every load answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager sAdManager = new TTAdManager();

    private static TTAdConfig sConfig;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sConfig = config;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitSuccess() {
        return sConfig != null;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }

    public static void updateAdConfig(TTAdConfig config) {
        if (sConfig != null) {
            sConfig.data = config.data;
        }
    }
}
