// Stand-in for the MSA OAID SDK com.bun.miitmdid, which is not served: as on a device without the OAID service, no certificate is accepted and no id is given.
package com.bun.miitmdid.core;

import android.content.Context;

public class MdidSdkHelper {
    public static boolean InitCert(Context context, String cert) {
        return false;
    }
}
