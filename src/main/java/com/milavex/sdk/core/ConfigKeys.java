/*
 * Static access to the SDK's private SharedPreferences file, fetched again through the SDK context
 * on every call. put, save, getValue, removeKey and getPreferences only delegate to their twins.
 * Writes use apply, which stores the value to disk asynchronously.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.milavex.sdk.MilaVexSdk;

// The SDK's key-value settings in SharedPreferences (missing); the files call some members by two names.
public final class ConfigKeys {
    private static final String PREFS = "milavex_sdk_config";

    private ConfigKeys() {
    }

    public static SharedPreferences getPrefs() {
        // The SDK instance must already have a context, since every read and write starts here.
        return MilaVexSdk.getInstance().getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void save(String key, String value) {
        putString(key, value);
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as the empty string rather than null.
        return getPrefs().getString(key, "");
    }

    public static String getValue(String key) {
        return getString(key);
    }

    public static void remove(String key) {
        getPrefs().edit().remove(key).apply();
    }

    public static void removeKey(String key) {
        remove(key);
    }
}
