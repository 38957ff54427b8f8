/*
 * Passes the animated view to the callback's onViewClicked when the animation ends; start and
 * repeat are ignored.
 */
package com.milavex.sdk.core;

import android.view.View;
import android.view.animation.Animation;

/** Reports the new view to the callback once its slide-in ends. */
class SlideInListener implements Animation.AnimationListener {
    final ViewCallback callback;
    final View view;

    SlideInListener(ViewCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With a null callback, the end of the animation does nothing.
        if (callback != null) {
            callback.onViewClicked(view);
        }
    }
}
