/*
 * Forwards every click to the owner's handleLinkClick with the owner's link view array, ignoring
 * which view was clicked.
 */
package com.milavex.sdk.core;

import android.view.View;

class SlideClickListener implements View.OnClickListener {
    final SplashBaseView owner;
    SlideClickListener(SplashBaseView splashBaseView) {
        this.owner = splashBaseView;

    }
    @Override
    public void onClick(View v) {
        owner.handleLinkClick(owner.mLinkViewArray);
    }
}
