/*
 * Finds the first FeedbackButton child of the interstitial container and pins it near the right
 * edge of the container's postLayout view, vertically centred on it. Nothing changes when there is
 * no button, the button has no layout params, or postLayout's width is not yet positive. Any
 * Throwable, including a failed cast of the params, is logged.
 */
package com.milavex.sdk.core;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

class FeedbackViewSyncTask implements Runnable {
    FeedbackViewSyncTask(InterstitialBase container) {
        this.container = container;
    }

    @Override
    public void run() {
        try {
            FeedbackButton feedback = null;
            for (int i = 0; i < this.container.getChildCount(); i++) {
                View child = this.container.getChildAt(i);
                if (child instanceof FeedbackButton) {
                    feedback = (FeedbackButton) child;
                    break;
                }
            }
            if (feedback != null && feedback.getLayoutParams() != null && this.container.postLayout.getWidth() > 0) {
                Rect cDrawingRect = new Rect();
                this.container.postLayout.getDrawingRect(cDrawingRect);
                // Converts postLayout's drawing rect into the container's coordinates, so the
                // margins below are measured from the container.
                this.container.offsetDescendantRectToMyCoords(this.container.postLayout, cDrawingRect);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) feedback.getLayoutParams();
                // With gravity 0, FrameLayout places the child at its left and top margins,
                // turning them into absolute offsets.
                params.gravity = 0;
                // For example, with rect right 1000, width 100 and 10 dp equal to 30 px,
                // leftMargin is 1000 - 100 - 30 = 870.
                params.leftMargin = cDrawingRect.right - params.width - ScreenUtils2.dpToPx(10.0F);
                // For example, with top 200, rect height 300 and button height 60, topMargin is
                // 200 + 120 - 30 = 290.
                params.topMargin = cDrawingRect.top + (cDrawingRect.height() - params.height) / 2 - ScreenUtils2.dpToPx(10.0F);
                params.rightMargin = 0;
                params.bottomMargin = 0;
                feedback.setLayoutParams(params);
                return;
            }
        } catch (Throwable e) {
            Logger2.error("InterstitialBase syncFeedbackViewToAdContainer error", e);
        }

    }

    final InterstitialBase container;
}
