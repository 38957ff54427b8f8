/*
 * Refreshes the provider's key from the app context, unless the last update is still within the
 * provider's interval. markUpdated runs before the key is built, so a build that throws still
 * starts a new interval.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.util.Log;

class InfoKeyUpdateRunnable implements Runnable {
    final Context appContext;
    final InfoProvider provider;

    InfoKeyUpdateRunnable(InfoProvider provider, Context appContext) {
        this.provider = provider;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        if (this.provider.isWithinUpdateInterval()) {
            Log.d("InfoProviderUtil", "within key update interval.");
        } else {
            this.provider.markUpdated();
            String key = KeyBuilder.build(this.appContext);
            this.provider.updateKey(key);
        }

    }
}
