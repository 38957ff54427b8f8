package com.milavex.sdk.base.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The "slide up" hint (missing): c() starts its up-and-down motion, a() stops it.
public class SlideUpView extends FrameLayout {
    private ObjectAnimator motion;

    public SlideUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void c() {
        a();
        motion = ObjectAnimator.ofFloat(this, "translationY", 0f, -getResources().getDisplayMetrics().density * 30f, 0f);
        motion.setDuration(1200L);
        motion.setRepeatCount(ValueAnimator.INFINITE);
        motion.start();
    }

    public void a() {
        if (motion != null) {
            motion.cancel();
            motion = null;
        }
        setTranslationY(0f);
    }
}
