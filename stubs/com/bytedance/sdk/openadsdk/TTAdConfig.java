// Stand-in for the CSJ ad SDK's app settings (com.bytedance.sdk.openadsdk.TTAdConfig). The stand-in has no use for
// the settings: the builder takes them and drops them.
package com.bytedance.sdk.openadsdk;

/**
 * Every builder setter here drops its argument, whereas the real builder records each setting on
 * the config that init reads.
 */
public final class TTAdConfig {
    TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
