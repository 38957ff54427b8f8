/*
 * Defers a click's follow-up callback to the main thread. All four public entry points ignore
 * their view, context and ad unit, and post the listener in the same way.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;

/** Runs a click's follow-up on the main thread once the click gesture is complete. */
public abstract class AsyncRunner {
    public interface OnClickUpListener {
        void onClickUp();
    }

    public static void run(View view, MilavexAdUnit adUnit, OnClickUpListener listener) {
        post(listener);
    }

    public static void execute(Context context, MilavexAdUnit adUnit, OnClickUpListener listener) {
        post(listener);
    }

    public static void performClickUp(Context context, View view, OnClickUpListener listener) {
        post(listener);
    }

    public static void runClickMacro(View view, MilavexAdUnit adUnit, OnClickUpListener listener) {
        post(listener);
    }

    private static void post(final OnClickUpListener listener) {
        // A null listener is a no-op.
        if (listener == null) {
            return;
        }
        // Posting always queues the callback, so it runs after the current main-thread message
        // even when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onClickUp();
            }
        });
    }
}
