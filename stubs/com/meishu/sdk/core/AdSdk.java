// Stand-in for the Meishu ad SDK com.meishu.sdk, which is not served: no ad ever fills.
package com.meishu.sdk.core;

import android.content.Context;

public class AdSdk {
    public static void init(Context context, MSAdConfig config) {
    }
}
