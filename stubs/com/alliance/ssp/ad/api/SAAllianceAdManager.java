// Stand-in for the Alliance SSP (YT) ad SDK com.alliance.ssp.ad, which is not served: no ad ever fills.
package com.alliance.ssp.ad.api;

import android.content.Context;

public class SAAllianceAdManager {
    public SAAllianceAd createSAAllianceAd(Context context) {
        return new SAAllianceAd();
    }
}
