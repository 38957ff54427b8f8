// GDT tools' settings: the "gdt_mock" preferences that ToolsActivity opens and the tabs read and write.
package com.qq.e.union.tools;

import android.content.SharedPreferences;

/**
 * Static wrappers over one SharedPreferences. prefs must be assigned before any call, or each
 * method throws NullPointerException. Writes use apply(), which commits to disk asynchronously,
 * and string reads of an absent key give "".
 */
public class MockPrefs {

    public static boolean ready = false;
    public static SharedPreferences prefs;

    public static void putValue(String key, String value) {
        putString(key, value);
    }

    public static void putValue(String key, int value) {
        putInt(key, value);
    }

    public static String getValue(String key) {
        // Same lookup as getString: an absent key yields the empty string.
        return prefs.getString(key, "");
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
