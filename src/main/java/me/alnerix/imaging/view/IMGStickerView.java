/*
 * Shares one touch handler among all stickers. One finger drags the whole view by changing its
 * translation, and two fingers scale it evenly by the change in their distance. The last raw
 * pointer position and the last finger span carry state between events; a span of 0 means no pinch
 * is in progress.
 */
package me.alnerix.imaging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the stickers: holds the content view a subclass builds and moves it with one finger,
 * scales it with two.
 */
public abstract class IMGStickerView extends FrameLayout {
    private float mLastX, mLastY, mLastSpan;

    public IMGStickerView(Context context) {
        this(context, null);
    }

    public IMGStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs during the base constructor, before the subclass's own field initializers, so
        // onCreateContentView must not rely on them.
        addView(onCreateContentView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public abstract View onCreateContentView(Context context);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
            // The first two-finger event only records the span. Later moves multiply the scale by
            // the span ratio: scale 1 with the span going from 200 to 300 gives 1.5.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mLastSpan > 0) {
                float scale = getScaleX() * span / mLastSpan;
                setScaleX(scale);
                setScaleY(scale);
            }
            mLastSpan = span;
            return true;
        }
        // Any single-finger event ends the pinch, so the next pinch starts from a fresh span.
        mLastSpan = 0;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because view-local coordinates shift as the view
            // itself moves.
            setTranslationX(getTranslationX() + event.getRawX() - mLastX);
            setTranslationY(getTranslationY() + event.getRawY() - mLastY);
        }
        mLastX = event.getRawX();
        mLastY = event.getRawY();
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
