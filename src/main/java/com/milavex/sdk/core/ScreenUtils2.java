/*
 * Converts dp to pixels and reports screen size from the display metrics of the SDK's context, or
 * of the system resources when that context is null.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.milavex.sdk.MilaVexSdk;

// The SDK's screen-size helper (missing): dp to px and screen size from the app's display.
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    private static Resources res() {
        Context context = MilaVexSdk.getInstance().getContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }

    private static DisplayMetrics metrics() {
        return res().getDisplayMetrics();
    }

    public static int dp(float dp) {
        // Adds 0.5 and truncates: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px. For negative values
        // it differs from dpToPxRounded: -0.7 dp at density 1 gives 0 here but -1 there.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(float dp) {
        return dp(dp);
    }

    public static int dpToPxRounded(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static float getDimension(int resId) {
        return res().getDimension(resId);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
