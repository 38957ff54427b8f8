/*
 * Restarts a RotatePhoneView animation in a loop. Each time the animation ends, this listener
 * bumps the controller's flag counter and runs its endCallback if one is set. If the controller is
 * still running, it schedules the next start 300 ms later. Start, cancel and repeat events are
 * ignored.
 */
package com.milavex.sdk.core;

import android.animation.Animator;

class AnimationEndListener implements Animator.AnimatorListener {
    final RotatePhoneView controller;

    AnimationEndListener(RotatePhoneView controller) {
        this.controller = controller;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        RotatePhoneView controller = this.controller;
        controller.flag++;
        if (controller.endCallback != null) {
            this.controller.endCallback.run();
        }
        if (this.controller.running) {
            // The new task is stored on the controller, replacing the previous one, and then
            // posted through TaskHelper.
            this.controller.task = new DelayedStartTask(this);
            TaskHelper.runDelayedTask(this.controller.task, 300);
        }
    }
}
