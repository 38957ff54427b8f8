/*
 * Routes every click to the owning splash view's handleClick, always passing the owner's ctaLayout
 * rather than the view that was clicked.
 */
package com.milavex.sdk.core;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    AdClickListener(SplashBaseView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.handleClick(this.owner.ctaLayout);
    }

    final SplashBaseView owner;
}
