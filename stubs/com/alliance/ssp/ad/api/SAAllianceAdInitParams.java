// Stand-in for the Alliance SSP (YT) ad SDK com.alliance.ssp.ad, which is not served: no ad ever fills.
package com.alliance.ssp.ad.api;

public class SAAllianceAdInitParams {
    public static class Builder {
        public SAAllianceAdInitParams build() {
            return new SAAllianceAdInitParams();
        }
    }
}
