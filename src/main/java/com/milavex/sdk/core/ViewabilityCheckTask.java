/*
 * Each run increments the host's shared check counter. From the third run on, it plays the motion
 * animation on the view unless the host's motionPlayed flag is set.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.natives.MilavexMotionView;

class ViewabilityCheckTask implements Runnable {
    ViewabilityCheckTask(NativeBaseTemplate host, MilavexMotionView view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void run() {
        this.host.checkCount++;
        if (this.host.checkCount >= 3 && !this.host.motionPlayed) {
            NativeBaseTemplate.playMotionAnimation(this.host, this.view);
        }
    }

    final NativeBaseTemplate host;

    final MilavexMotionView view;
}
