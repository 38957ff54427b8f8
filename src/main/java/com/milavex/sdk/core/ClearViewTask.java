/*
 * A runnable that empties the owner container's adLayout and does nothing when that layout is
 * null.
 */
package com.milavex.sdk.core;

import android.widget.FrameLayout;

class ClearViewTask implements Runnable{

    final AdViewContainer owner;

    ClearViewTask(AdViewContainer container) {
        this.owner = container;
    }


    public void run() {
        FrameLayout layout = this.owner.adLayout;
        if (layout != null) {
            layout.removeAllViews();
        }
    }
}
