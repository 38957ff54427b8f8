// Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk, which is not served: no ad ever fills.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
