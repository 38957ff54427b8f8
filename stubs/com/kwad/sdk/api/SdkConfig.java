// Stand-in for the Kuaishou ad SDK com.kwad.sdk, which is not served: no ad ever fills.
package com.kwad.sdk.api;

public class SdkConfig {
    KsInitCallback startCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        /**
         * Every setting but the start callback is dropped here, whereas the Kuaishou SDK keeps
         * them for its setup.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            config.startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
