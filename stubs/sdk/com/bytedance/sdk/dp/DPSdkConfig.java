// Stands in for the DP content SDK's DPSdkConfig: the settings given to DPSdk.init.
package com.bytedance.sdk.dp;

import android.app.Application;

public final class DPSdkConfig {
    InitListener initListener;

    private DPSdkConfig() {
    }

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    public static final class LuckConfig {
        public LuckConfig application(Application application) {
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            return this;
        }
    }

    /**
     * Only initListener is kept by this stub; the other settings are dropped, where the real
     * builder hands them to DPSdk.init.
     */
    public static final class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder disableABTest(boolean disable) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }
}
