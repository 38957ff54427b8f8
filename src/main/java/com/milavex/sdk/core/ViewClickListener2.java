/*
 * Handles a click on the interstitial's close control: it runs the ad's close handling, sends the
 * close action, then finishes the hosting page.
 */
package com.milavex.sdk.core;

import android.view.View;

import com.milavex.sdk.base.activity.AdActivity;

/** The interstitial's close button: closes the ad and its page. */
class ViewClickListener2 implements View.OnClickListener {
    final InterstitialAd owner;

    ViewClickListener2(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        InterstitialAd.handleClose(owner);
        owner.sendAction("action.reward.video.close");
        // Only an AdActivity host is closed here; any other activity is left open.
        if (owner.getActivity() instanceof AdActivity) {
            ((AdActivity) owner.getActivity()).closeActivity();
        }
    }
}
