/*
 * Wraps one private SharedPreferences file of booleans and longs. Getters return the given default
 * when a key is absent; puts use apply, so the disk write is asynchronous, but later reads in this
 * process already see the value.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

// Local key-value store of the SDK in SharedPreferences (missing).
public class LocalKvStore {
    private final SharedPreferences prefs;

    public LocalKvStore(Context context) {
        prefs = context.getSharedPreferences("milavex_kv_store", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
