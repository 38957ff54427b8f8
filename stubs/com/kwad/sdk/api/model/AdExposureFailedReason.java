// Stand-in for the Kuaishou ad SDK com.kwad.sdk, which is not served: no ad ever fills.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public void setWinEcpm(int winEcpm) {
    }
}
