/*
 * Restarts its AnimatorSet each time an animation it listens to ends, so the set plays in a loop.
 * The other callbacks do nothing.
 */
package com.milavex.sdk.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

class LoopAnimatorListener implements Animator.AnimatorListener {

    private final AnimatorSet animatorSet;

    LoopAnimatorListener(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimatorSet animatorSet = this.animatorSet;
        // A listener constructed with null never restarts anything.
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
