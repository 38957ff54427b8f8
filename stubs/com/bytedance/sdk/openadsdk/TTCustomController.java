// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk, which is not served: no ad ever fills.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean alist() {
        return true;
    }

    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }
}
