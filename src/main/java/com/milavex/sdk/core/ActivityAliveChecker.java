/*
 * Walks a view's context chain through ContextWrapper base contexts until it finds an Activity. A
 * null view, or a chain with no activity, gives null.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

// Finds the activity hosting a view (missing).
public class ActivityAliveChecker {
    public static Activity getActivity(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
