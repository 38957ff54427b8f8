/*
 * Stores the Context passed to setContext in a static field.
 */
package me.iwf.photopicker.utils;

import android.content.Context;

public class DbUtils {

    private static MySqliteDbOpenHelper helper;
    private static Context context;
    public static void setContext(Context c) {
        context = c;
    }

}
