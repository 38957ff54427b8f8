// Entry of the bundled BeiZi ad SDK: init keeps the app context; its ad server is not reached here, so ads answer no-fill.
package com.dalrilor.fusion;

import android.content.Context;

public class BeiZis {
    private static Context context;
    private static String appId;
    private static String oaidVersion;

    public static void setOaidVersion(String version) {
        oaidVersion = version;
    }

    public static void init(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
    }
}
