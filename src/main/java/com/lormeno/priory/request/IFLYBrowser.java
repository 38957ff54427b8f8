package com.lormeno.priory.request;

import android.content.Context;

// Helpers of the landing page (missing).
public final class IFLYBrowser {
    private IFLYBrowser() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
