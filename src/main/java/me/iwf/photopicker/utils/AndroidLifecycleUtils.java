package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Tells whether an image may still be loaded into a view of the given context: not when its
 * activity is finishing or destroyed.
 */
public class AndroidLifecycleUtils {

    public static boolean canLoadImage(Context context) {
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity activity = (Activity) context;
        return !(activity.isDestroyed() || activity.isFinishing());
    }
}
