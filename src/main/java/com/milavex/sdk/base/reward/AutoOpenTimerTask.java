/*
 * Runs as a periodic timer tick that counts down the owner's rewardOpenAppTime and, once it
 * reaches zero, stops the owner's timers and flags rewardPending on the RewardBase.
 */
package com.milavex.sdk.base.reward;

import java.util.TimerTask;

class AutoOpenTimerTask extends TimerTask {

    final RewardBase owner;

    @Override
    public void run() {
        try {
            boolean ready;
            // Interactive ads read readiness from the playback listener's isCancelable(); other
            // ads use the owner's foreground flag.
            if (owner.interactive && owner.playbackListener != null) {
                ready = owner.playbackListener.isCancelable();
            } else {
                ready = owner.foreground;
            }
            // The budget shrinks by one only on ticks where ready is false, e.g. 3 such ticks take
            // it from 3 to 0.
            if (!ready) {
                owner.adUnit.rewardOpenAppTime--;
            }
            // Uses <= rather than == so a value already at or below zero still ends the countdown.
            if (owner.adUnit.rewardOpenAppTime <= 0) {
                owner.cancelTimers();
                owner.rewardPending = true;
            }
            return;
        } catch (Exception exception) {
            return;
        }
    }

    AutoOpenTimerTask(RewardBase rewardBase) {
        owner = rewardBase;
    }
}
