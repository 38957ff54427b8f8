// Stand-in for the Octopus ad SDK com.octopus.ad, which is not served: no ad ever fills.
package com.octopus.ad;

import android.content.Context;

public class Octopus {
    public static void init(Context context, String appId, OctopusAdSdkController controller) {
    }
}
