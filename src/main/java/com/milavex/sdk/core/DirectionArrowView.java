/*
 * Arrow image for the splash screen, looked up by resource name when the view is built; it moves
 * only after startArrowAnimation is called.
 */
package com.milavex.sdk.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

/** The splash's "slide up" arrow: moves up and fades while animated. */
class DirectionArrowView extends ImageView {
    DirectionArrowView(Context context) {
        super(context);
        setImageResource(ResourceIdFinder.getDrawableId(context, "milavex_slide_arrow"));
    }

    void startArrowAnimation() {
        // Moves from its place to 30dp higher over one second, then jumps back and repeats without
        // end, because the repeat mode is left at restart.
        ObjectAnimator up = ObjectAnimator.ofFloat(this, "translationY", 0f, -ScreenUtils2.dpToPx(30f));
        up.setDuration(1000L);
        up.setRepeatCount(ValueAnimator.INFINITE);
        up.start();
    }
}
