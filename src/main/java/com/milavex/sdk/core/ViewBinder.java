/*
 * Stores each clicked view as the owner's bannerView; a view that is not a BannerView throws
 * ClassCastException.
 */
package com.milavex.sdk.core;

import android.view.View;

class ViewBinder implements ViewCallback {
    final AdViewContainer owner;

    ViewBinder(AdViewContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClicked(View view) {
        owner.bannerView = (BannerView) view;
    }
}
