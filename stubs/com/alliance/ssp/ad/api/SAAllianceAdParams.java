// Stand-in for the Alliance SSP (YT) ad SDK com.alliance.ssp.ad, which is not served: no ad ever fills.
package com.alliance.ssp.ad.api;

public class SAAllianceAdParams {
    public void setPosId(String posId) {
    }

    public void setMute(boolean mute) {
    }

    public void setEnableShake(boolean enable) {
    }
}
