// Log of the bundled lorradex SDK.
package com.lorradex.log;

import android.util.Log;

public class Logger2 {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
