/*
 * Forwards view clicks to the owning BannerView's current clickHandler as a WeakUnitListener
 * notification, and does nothing when no handler is set.
 */
package com.milavex.sdk.core;

import android.view.View;

class ClickDispatcher implements View.OnClickListener {
    final BannerView owner;

    ClickDispatcher(BannerView owner2) {
        this.owner = owner2;
    }

    @Override
    public void onClick(View view) {
        ClickHandler2 clickHandler = this.owner.clickHandler;
        if (clickHandler != null) {
            ((WeakUnitListener) clickHandler).notifyClick();
        }
    }
}
