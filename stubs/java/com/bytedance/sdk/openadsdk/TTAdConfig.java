// Stand-in for the ad SDK that never fills an ad: the settings the app passes at init.
package com.bytedance.sdk.openadsdk;

/**
 * This stub only stores the values, and apart from data they are never read again; the real SDK
 * applies them at init, and its builder has more setters.
 */
public final class TTAdConfig {

    String appId;
    String data;
    int[] directDownloadNetworkType;
    boolean useTextureView;
    boolean debug;
    boolean allowShowNotify;
    boolean supportMultiProcess;

    public static class Builder {

        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            config.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
