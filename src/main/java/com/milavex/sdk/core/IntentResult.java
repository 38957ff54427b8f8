/*
 * Holder that pairs an Intent with a list of items; both references are final.
 */
package com.milavex.sdk.core;

import android.content.Intent;

import java.util.ArrayList;

class IntentResult {
    final ArrayList items;
    final Intent intent;

    IntentResult(Intent intent, ArrayList items) {
        this.intent = intent;
        this.items = items;
    }
}
