/*
 * Handles the skip button: the first press on an unclicked container, unless skipTotalTime is 100,
 * switches to skip mode; any other press closes via handleClose with the container's ad view, or
 * the container itself when that is null.
 */
package com.milavex.sdk.base.reward;

import android.view.View;

class SkipButtonListener implements View.OnClickListener {
    final MultiRewardContainer rewardView;

    SkipButtonListener(MultiRewardContainer rewardbaseview) {
        this.rewardView = rewardbaseview;
    }

    @Override
    public void onClick(View view) {
        if(!rewardView.clicked&&rewardView.adUnit!=null && rewardView.adUnit.skipTotalTime!=100){
            rewardView.setSkipMode(true);
            return;
        }
        rewardView.handleClose(MultiRewardContainer.getAdView(rewardView) != null ? MultiRewardContainer.getAdView(rewardView) : rewardView);
    }
}
