/*
 * Reacts to the reward countdown by storing the remaining whole seconds on the owner and updating
 * its leftTimeText label, and on finish hands control to the owner. Both callbacks stop doing
 * anything once rewardGranted is set.
 */
package com.milavex.sdk.base.reward;

import com.milavex.sdk.core.CountdownListener;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.TimeFormatter;

class RewardCountdownListener implements CountdownListener {

    final RewardBase owner;

    @Override
    public void onFinish() {
        Logger2.debug("rewardBaseView----------onFinish----------");
        if (owner.rewardGranted) {
            return;
        }
        // Skipped once rewardGranted is true, so the owner's finish handling does not run again
        // after the reward.
        owner.onCountdownFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner.rewardGranted) {
            return;
        }
        // Rounds up: 4500 ms gives 4 + 1 = 5, and even 0 ms still gives 1.
        owner.counter = (int)(millisUntilFinished / 1000L + 1L);
        if (owner.leftTimeText != null) {
            if (owner.adUnit.isVideoAd()) {
                // For video ads above skipTime only reward-type units update the label; at or
                // below it every unit updates, with reward types using the formatted
                // remaining-reward text.
                if (owner.counter > owner.adConfig.skipTime) {
                    if (!owner.adUnit.rewardType())
                        return;
                    owner.leftTimeText.setText(formatRemaining(owner.counter));
                    return;
                }
                if (!owner.adUnit.rewardType()) {
                    owner.leftTimeText.setText(TimeFormatter.format(owner.counter));
                    return;
                }
                String str = formatRemaining(owner.counter);
                owner.leftTimeText.setText(TimeFormatter.format(str));
                return;
            }
            // Non-video ads update the label only for reward-type units.
            if (owner.adUnit.rewardType())
                owner.leftTimeText.setText(formatRemaining(owner.counter));
        }
    }

    private String formatRemaining(int seconds) {
        return "获得奖励剩余 " + seconds + " 秒";
    }

    RewardCountdownListener(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
