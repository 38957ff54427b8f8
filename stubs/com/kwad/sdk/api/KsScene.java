// Stand-in for the Kuaishou ad SDK com.kwad.sdk, which is not served: no ad ever fills.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public Builder setSplashExtraData(SplashAdExtraData data) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
