/*
 * Moves itself up by 30 dp and back every 600 ms. c() restarts the loop, and a() stops it and
 * returns the view to its rest position.
 */
package com.milavex.sdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The "slide up" hint (missing): c() starts its up-and-down steps (every 600 ms), a() stops them.
public class SlideUpView extends FrameLayout {
    private boolean up;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            up = !up;
            setTranslationY(up ? -getResources().getDisplayMetrics().density * 30f : 0f);
            postDelayed(this, 600L);
        }
    };

    public SlideUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c() {
        // Calling a() first keeps repeated c() calls from running two loops.
        a();
        post(step);
    }

    public void a() {
        removeCallbacks(step);
        up = false;
        setTranslationY(0f);
    }
}
