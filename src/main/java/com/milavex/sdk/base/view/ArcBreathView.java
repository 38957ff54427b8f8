/*
 * Draws the upper half of an ellipse as a white 4 px stroke whose alpha cycles 80 to 255 to 80
 * every 1.6 s while the view is attached. Each animation step repaints the view, and detaching
 * cancels the animation.
 */
package com.milavex.sdk.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// The arc under the splash call-to-action (missing): a white arc whose opacity breathes while shown.
public class ArcBreathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator breath;

    public ArcBreathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach, so re-attaching after a detach starts a fresh
        // cycle.
        breath = ValueAnimator.ofInt(80, 255, 80);
        breath.setDuration(1600L);
        breath.setRepeatCount(ValueAnimator.INFINITE);
        breath.addUpdateListener(a -> {
            paint.setAlpha((Integer) a.getAnimatedValue());
            invalidate();
        });
        breath.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (breath != null) {
            breath.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is twice the view's height, so only its top half falls inside the view. The 4
        // px inset keeps the stroke off the left, right and top edges.
        oval.set(4f, 4f, getWidth() - 4f, getHeight() * 2f);
        canvas.drawArc(oval, 180f, 180f, false, paint);
    }
}
