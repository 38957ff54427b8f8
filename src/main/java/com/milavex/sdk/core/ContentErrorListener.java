package com.milavex.sdk.core;

import com.milavex.sdk.base.activity.AdActivity;

/** The ad's content could not be shown: the play failure is sent and the page closes. */
class ContentErrorListener {
    final InterstitialAd owner;

    ContentErrorListener(InterstitialAd owner) {
        this.owner = owner;
    }

    void onContentError() {
        owner.sendAction("action.reward.video.play.fail");
        if (owner.getActivity() instanceof AdActivity) {
            ((AdActivity) owner.getActivity()).closeActivity();
        }
    }
}
