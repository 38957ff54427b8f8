// Stand-in for the Octopus ad SDK com.octopus.ad, which is not served: no ad ever fills.
package com.octopus.ad;

public abstract class OctopusAdSdkController {
    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanShake() {
        return true;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }
}
