/*
 * Swaps views inside a parent with a 600 ms horizontal slide with deceleration. The new view
 * enters from one width to the right while any old view leaves one width to the left, and an
 * animation listener takes over when the animation ends. Nothing happens when parent or newView is
 * null.
 */
package com.milavex.sdk.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class ViewTransitions {
    public static void animateSwap(final ViewGroup parent, final View oldView, final View newView, ViewGroup.LayoutParams layoutParams, final ViewCallback callback) {
        if (parent != null && newView != null) {
            // A view that already has a parent is not added again, which avoids the exception
            // addView throws for a view that is already attached.
            if (newView.getParent() == null) {
                parent.addView(newView, layoutParams);
            }

            // The offsets are fractions of the view's own width: X moves from 1.0, one width to
            // the right, to 0, and Y stays fixed.
            TranslateAnimation slideInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
            slideInAnim.setDuration(600L);
            slideInAnim.setInterpolator(new DecelerateInterpolator());
            if (oldView != null) {
                TranslateAnimation slideOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
                slideOutAnim.setDuration(600L);
                slideOutAnim.setInterpolator(new DecelerateInterpolator());
                // Only the slide-out animation gets the listener, so the end is tied to the old
                // view. Both animations run the same 600 ms and start together.
                slideOutAnim.setAnimationListener(new RemoveViewOnAnimationEnd(parent, oldView, callback, newView));
                newView.startAnimation(slideInAnim);
                oldView.startAnimation(slideOutAnim);
            } else {
                // With no old view, the listener goes on the slide-in animation instead.
                slideInAnim.setAnimationListener(new SlideInListener(callback, newView));
                newView.startAnimation(slideInAnim);
            }
        }

    }

}
