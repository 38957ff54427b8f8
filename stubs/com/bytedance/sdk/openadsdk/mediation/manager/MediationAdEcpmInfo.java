// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk, which is not served: no ad ever fills.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();
}
