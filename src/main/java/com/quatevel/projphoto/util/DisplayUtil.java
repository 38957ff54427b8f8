/*
 * Reads the current display metrics and system dimension resources from a Context. It uses them to
 * convert between dp and pixels and to report the screen and system bar sizes.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp/px conversion.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive inputs: 10 dp at
        // density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // The same rounding in the other direction: 28 px at density 2.75 is 10.18, and adding 0.5
        // then truncating gives 10.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Screen width and height in pixels as x and y. */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the platform has no such resource, so a missing dimen reads
        // as 0 pixels.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
