/*
 * Keeps one cached instance bound to the SDK's current context and reads the display orientation
 * through it; getInstance returns null while the SDK has no context.
 */
package com.milavex.sdk.core;

import android.content.Context;

import com.milavex.sdk.MilaVexSdk;

// The SDK's device context (missing): present once the SDK has a context.
public class IdGenerator {
    private static IdGenerator instance;
    private final Context context;

    private IdGenerator(Context context) {
        this.context = context;
    }

    public static synchronized IdGenerator getInstance() {
        Context context = MilaVexSdk.getInstance().getContext();
        if (context == null) return null;
        // Compared by identity, so any new Context object replaces the cached instance.
        if (instance == null || instance.context != context) instance = new IdGenerator(context);
        return instance;
    }

    public int getDisplayOrientation() {
        // Returns Configuration.orientation, such as ORIENTATION_PORTRAIT (1) or
        // ORIENTATION_LANDSCAPE (2).
        return context.getResources().getConfiguration().orientation;
    }
}
