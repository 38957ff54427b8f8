/*
 * Passes a view's attach and detach events to an AdViewContainer. Attaching posts a
 * ViewAttachRunnable to the owner's hostView, and detaching calls handleDetached.
 */
package com.milavex.sdk.core;

import android.view.View;

class ViewAttachListener implements View.OnAttachStateChangeListener {
    final AdViewContainer owner;
    final AdViewCallback2 callback;

    ViewAttachListener(AdViewContainer owner, AdViewCallback2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Without a hostView there is nothing to post to, so the attach event is ignored.
        if (owner.hostView == null) {
            return;
        }
        owner.hostView.post(new ViewAttachRunnable(this));
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        owner.handleDetached();
    }
}
