/*
 * Starts an ACTION_VIEW intent for the URI. NEW_TASK lets a non-activity context start it, and any
 * failure, such as no app handling the link, is logged instead of thrown.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the app that handles it. */
abstract class IntentUtils {
    static void openUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            Logger2.error("openUri error: " + e.getMessage());
        }
    }
}
