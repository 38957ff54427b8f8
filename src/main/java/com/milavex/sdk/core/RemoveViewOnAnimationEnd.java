/*
 * Animation listener that acts only when the animation ends: it removes the view from its parent
 * group, then reports the target view to the callback as clicked.
 */
package com.milavex.sdk.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class RemoveViewOnAnimationEnd implements Animation.AnimationListener {
    final ViewGroup group;
    final View view;
    final ViewCallback callback;
    final View targetView;

    RemoveViewOnAnimationEnd(ViewGroup viewGroup, View view, ViewCallback viewCallback, View view2) {
        this.group = viewGroup;
        this.view = view;
        this.callback = viewCallback;
        this.targetView = view2;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removal happens before the callback; a null callback only skips the notification.
        this.group.removeView(this.view);
        if (this.callback != null) {
            this.callback.onViewClicked(this.targetView);
        }
    }
}
