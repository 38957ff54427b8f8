/*
 * Global layout listener that sizes the host's imageView once the host has a non-zero size, then
 * sets the rotation pivot from that size.
 */
package com.milavex.sdk.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ViewSizeAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    final RotatePhoneView host;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        int height = this.host.getHeight();
        int width = this.host.getWidth();
        // Layout passes before measurement report 0, so the listener stays registered until both
        // sides are known, then removes itself so the resize runs only once.
        if (height != 0 && width != 0) {
            this.host.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ViewGroup.LayoutParams layoutParams = this.host.imageView.getLayoutParams();
            int newHeight;
            // styles 2 and 3 use a fixed size, the others a square of half the host height
            if (this.host.mode != 2 && this.host.mode != 3) {
                // For example, a host 600 px tall gives a 300 by 300 px image.
                newHeight = height / 2;
                layoutParams.width = newHeight;
            } else {
                layoutParams.width = ScreenUtils2.dp2px(28.0f);
                newHeight = ScreenUtils2.dp2px(45.0f);
            }
            layoutParams.height = newHeight;
            this.host.imageView.setLayoutParams(layoutParams);
            // The pivot uses the final width and height, after the new params are applied.
            this.host.applyPivot(layoutParams.width, layoutParams.height);
        }
    }

    ViewSizeAdjuster(RotatePhoneView view) {
        this.host = view;
    }
}
