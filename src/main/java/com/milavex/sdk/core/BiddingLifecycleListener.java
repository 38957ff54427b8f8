/*
 * Forwards the host activity's resume and pause callbacks to the bidder of its BaseBidding owner.
 */
package com.milavex.sdk.core;

import android.app.Activity;

import com.milavex.sdk.base.manager.AdLifecycleManager;

// Hands the host's activity resume/pause on to a bidding's loader (missing).
class BiddingLifecycleListener implements AdLifecycleManager.LifecycleListener {
    final BaseBidding owner;

    BiddingLifecycleListener(BaseBidding owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The owner's bidder is read again on every callback and may be null, in which case the
        // event is dropped.
        if (owner.bidder != null) owner.bidder.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (owner.bidder != null) owner.bidder.onActivityPaused(activity);
    }
}
