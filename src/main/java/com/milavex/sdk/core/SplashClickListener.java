/*
 * Runs the click macro for the owner splash view's entry layout and ad unit, passing a
 * ClickUpForwarder built on this listener. Any throwable is logged and the click is dropped.
 */
package com.milavex.sdk.core;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final SplashBaseView owner;

    SplashClickListener(SplashBaseView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            AsyncRunner.runClickMacro(owner.openEntryLayout, owner.adUnit, new ClickUpForwarder(this));
        } catch (Throwable e) {
            Logger2.debugWithTag("SplashBaseView", "adOpenEntryLayout click macro", e);
        }
    }
}
