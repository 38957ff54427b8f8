/*
 * Draws a white ring that shrinks clockwise from the top as an animator drives progress from a
 * start fraction down to zero, with either a text label or a cross inside. startCountdown replaces
 * any running animator, pauseCountdown cancels it where it stands, and reset refills the ring.
 */
package com.milavex.sdk.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

// The round splash skip button (missing): a ring that empties over the display time; "skip" style or a plain close cross.
public class SplashSkipButtonView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ValueAnimator countdown;
    private float progress = 1f;
    private boolean skipStyle;
    private int iconPadding;

    public SplashSkipButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSkipStyle(boolean skipStyle) {
        this.skipStyle = skipStyle;
        invalidate();
    }

    public void setIconPadding(int padding) {
        this.iconPadding = padding;
        invalidate();
    }

    /** Runs the ring from remaining/total down to empty over remaining ms. */
    public void start(long remaining, long total) {
        startCountdown(remaining, total);
    }

    public void startCountdown(long remaining, long total) {
        pauseCountdown();
        // The start is remaining/total capped at 1. For example, 3 000 of 5 000 ms starts at 0.6
        // and empties in 3 s, and a total of 0 or less starts empty.
        float from = total > 0 ? Math.min(1f, remaining / (float) total) : 0f;
        countdown = ValueAnimator.ofFloat(from, 0f);
        // A negative remaining value becomes a zero duration.
        countdown.setDuration(Math.max(0L, remaining));
        countdown.setInterpolator(new LinearInterpolator());
        countdown.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        countdown.start();
    }

    public void pauseCountdown() {
        if (countdown != null) {
            // Cancelling keeps progress at its last value, so the ring stays drawn where it
            // stopped.
            countdown.cancel();
            countdown = null;
        }
    }

    public void reset() {
        pauseCountdown();
        progress = 1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        ring.set(2f, 2f, w - 2f, h - 2f);
        paint.setStyle(Paint.Style.STROKE);
        // The sweep starts at -90°, the top, and covers 360° times progress, so 0.25 draws a
        // quarter ring.
        canvas.drawArc(ring, -90f, 360f * progress, false, paint);
        if (skipStyle) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(h / 3f);
            canvas.drawText("跳过", w / 2f, h / 2f + h / 9f, paint);
        } else {
            // Two diagonals, each inset by iconPadding from the corners, form the cross.
            canvas.drawLine(iconPadding, iconPadding, w - iconPadding, h - iconPadding, paint);
            canvas.drawLine(w - iconPadding, iconPadding, iconPadding, h - iconPadding, paint);
        }
    }
}
