/*
 * Prints through android.util.Log only when the SDK config exists and has showLog set. Every
 * public method forwards its arguments to print with a fixed priority, and the method names only
 * pick among verbose, debug, info, warn and error. print splits the arguments into a tag, a
 * message and an optional stack trace.
 */
package com.milavex.sdk.core;

import android.util.Log;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.MilaVexSdkConfig;

// The SDK's log helper (missing): each call takes a message, or a tag and a message, and an optional Throwable; it prints when the app's config asks for logs.
public final class Logger2 {
    private static final String TAG = "MilaVexSdk";

    private Logger2() {
    }

    private static void print(int level, Object... parts) {
        MilaVexSdkConfig config = MilaVexSdk.getInstance().getSdkConfig();
        if (config == null || !config.showLog) return;
        String tag = TAG;
        StringBuilder msg = new StringBuilder();
        Throwable tr = null;
        for (int i = 0; i < parts.length; i++) {
            Object p = parts[i];
            if (p instanceof Throwable) {
                // A later Throwable replaces an earlier one, so only the last is printed.
                tr = (Throwable) p;
            } else if (i == 0 && parts.length > 1 && !(parts[1] instanceof Throwable)) {
                tag = String.valueOf(p);
            } else {
                // The remaining parts are joined with no separator, so ("A", "b", 3) gives tag A
                // and message b3.
                msg.append(p);
            }
        }
        // When there is a Throwable, its stack trace follows the message on a new line.
        Log.println(level, tag, tr == null ? msg.toString() : msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void verbose(Object... parts) { print(Log.VERBOSE, parts); }

    public static void trace(Object... parts) { print(Log.VERBOSE, parts); }

    public static void d(Object... parts) { print(Log.DEBUG, parts); }

    public static void debug(Object... parts) { print(Log.DEBUG, parts); }

    public static void debugTagged(Object... parts) { print(Log.DEBUG, parts); }

    public static void debugWithTag(Object... parts) { print(Log.DEBUG, parts); }

    public static void log(Object... parts) { print(Log.DEBUG, parts); }

    public static void logWithTag(Object... parts) { print(Log.DEBUG, parts); }

    public static void info(Object... parts) { print(Log.INFO, parts); }

    public static void logInfo(Object... parts) { print(Log.INFO, parts); }

    public static void warn(Object... parts) { print(Log.WARN, parts); }

    public static void logWarn(Object... parts) { print(Log.WARN, parts); }

    public static void e(Object... parts) { print(Log.ERROR, parts); }

    public static void error(Object... parts) { print(Log.ERROR, parts); }

    public static void errorWithCause(Object... parts) { print(Log.ERROR, parts); }

    public static void logError(Object... parts) { print(Log.ERROR, parts); }

    public static void logException(Object... parts) { print(Log.ERROR, parts); }
}
