// Stand-in for the Meishu ad SDK com.meishu.sdk, which is not served: no ad ever fills.
package com.meishu.sdk.core;

public class MSAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder enableDebug(boolean debug) {
            return this;
        }

        public Builder setWxAppid(String wxAppId) {
            return this;
        }

        public Builder disableSensorType(int type) {
            return this;
        }

        public MSAdConfig build() {
            return new MSAdConfig();
        }
    }
}
