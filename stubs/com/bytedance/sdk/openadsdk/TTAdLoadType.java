// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk, which is not served: no ad ever fills.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { PRELOAD }
