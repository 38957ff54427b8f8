/*
 * Handles a click on the open-app overlay: if the overlay is showing, it restarts the owner's
 * timer, hides the overlay and unmutes interactive playback; then it always reports click action
 * "9".
 */
package com.milavex.sdk.base.reward;

import android.view.View;

class OpenAppCloseListener implements View.OnClickListener {

    final RewardBase owner;

    @Override
    public void onClick(View v) {
        // The visibility check stops a repeated click from restarting the timer twice.
        if (owner.openAppLayout != null && owner.openAppLayout.getVisibility() == View.VISIBLE) {
            RewardBase.startTimer(owner);
            owner.openAppLayout.setVisibility(8);
            if (owner.interactive && owner.playbackListener != null)
                owner.playbackListener.onAdMuteChanged(false);
        }
        // Sent even when no overlay was visible.
        owner.onClickAction("9");
    }

    OpenAppCloseListener(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
