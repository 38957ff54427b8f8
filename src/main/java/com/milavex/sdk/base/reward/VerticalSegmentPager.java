/*
 * Stacks every adapter view vertically, each one pager-height tall, and pages between them by
 * scrolling its own content. setAdapter adds all views at once. onMeasure and onSizeChanged set
 * pageHeight to the pager's height, and onLayout places child i at i * pageHeight. Drags move
 * scrollY within [0, count * pageHeight - height]. On release the OverScroller snaps to a page,
 * and computeScroll steps that animation and, when it ends, updates currentPage and notifies the
 * listener. scrollToPage either jumps to a page or starts the same kind of animation.
 */
package com.milavex.sdk.base.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class VerticalSegmentPager extends ViewGroup {

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private float lastTouchY;
    private boolean intercepting;
    /**
     * True while the scroller is stepping, so that computeScroll can detect the first frame after
     * it ends and report the page once.
     */
    private boolean animating;

    /**
     * When false, neither intercept nor onTouchEvent consumes touches, so children receive all of
     * them and drags do nothing.
     */
    private boolean touchEnabled = true;

    private int pageHeight;
    private int currentPage;
    private SegmentAdapter adapter;
    private OnPageSelectedListener pageListener;

    
    public VerticalSegmentPager(Context context) {
        this(context, null);
    }

    public VerticalSegmentPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSegmentPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    /**
     * Example: 3 pages, pageHeight 1000 and height 1000 give 2000. With no adapter the result is
     * 0.
     */
    private int getMaxScrollY() {
        int count = adapter != null ? adapter.getCount() : 0;
        return Math.max(0, count * pageHeight - getHeight());
    }

    public void setPageListener(OnPageSelectedListener l) {
        this.pageListener = l;
    }

    public void setAdapter(SegmentAdapter adapter) {
        if (this.adapter == adapter) return;
        // The new adapter must be non-null, because its getCount is called below. The scroll
        // position is left as it is and no page callback fires.
        this.adapter = adapter;

        removeAllViews();
        currentPage = 0;

        int count = adapter.getCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Every page view is created here, so a MultiRewardAdapter builds all of its
                // players at this point.
                addView(adapter.getView(i));
            }
        }

        requestLayout();
    }

    public void scrollToPage(int page, boolean smooth) {
        int count = adapter != null ? adapter.getCount() : 0;
        if (count <= 0) return;

        // Out-of-range requests are clamped, so page 5 with 3 pages becomes 2.
        page = Math.max(0, Math.min(page, count - 1));

        if (page == currentPage && getScrollY() == page * pageHeight) return;

        int targetY = page * pageHeight;
        if (smooth) {
            // The smooth path leaves currentPage alone. computeScroll sets it and calls the
            // listener when the 300 ms animation finishes.
            scroller.startScroll(0, getScrollY(), 0, targetY - getScrollY(), 300);
            postInvalidateOnAnimation();
        } else {
            scrollTo(0, targetY);
            // The listener is called only when the page actually changes.
            if (currentPage != page) {
                currentPage = page;
                if (pageListener != null) pageListener.onPageSelected(page);
            }
        }
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Marks this container as scrollable, so children's pressed state is delayed until it is
        // clear the touch is not a drag.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                intercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchY is not updated on moves here, so dy is measured from the down point.
                // Once it exceeds the touch slop, the rest of the gesture is intercepted until the
                // next ACTION_DOWN.
                float dy = ev.getY() - lastTouchY;
                if (Math.abs(dy) > touchSlop) {
                    intercepting = true;
                    return true;
                }
                break;
        }
        return intercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled) return false;

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a snap stops it where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which raises scrollY and shows the
                // next page.
                float dy = lastTouchY - ev.getY();
                lastTouchY = ev.getY();
                int newScroll = (int) (getScrollY() + dy);
                int maxScroll = getMaxScrollY();
                newScroll = Math.max(0, Math.min(newScroll, maxScroll));
                scrollTo(0, newScroll);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int velocityY = 0;
                if (velocityTracker != null) {
                    // Velocity is in pixels per second, capped at maxFlingVelocity. The tracker is
                    // recycled here and obtained again on the next event.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    velocityY = (int) velocityTracker.getYVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // Before the first measure pageHeight is 0, and snapping is skipped to avoid
                // dividing by it.
                if (pageHeight > 0) {
                    int scrollY = getScrollY();
                    // This local shadows the field, which is updated only in computeScroll after
                    // the snap. Example: scrollY 1300 with pageHeight 1000 rounds to page 1.
                    int currentPage = Math.round(scrollY / (float) pageHeight);
                    int count = adapter != null ? adapter.getCount() : 0;
                    currentPage = Math.max(0, Math.min(currentPage, count - 1));

                    // A fast fling moves one page from the rounded page: positive velocity (finger
                    // moving down) goes back and negative goes forward, within [0, count - 1].
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        if (velocityY > 0 && currentPage > 0) {
                            currentPage--;
                        } else if (velocityY < 0 && currentPage < count - 1) {
                            currentPage++;
                        }
                    } else {
                        // 根据滑动阈值决定页面
                        float threshold = 0.5f; // 滑动超过50%切换页面
                        float offset = (scrollY / (float) pageHeight) - currentPage;
                        if (offset > threshold && currentPage < count - 1) {
                            currentPage++;
                        }
                    }

                    int targetY = currentPage * pageHeight;
                    scroller.startScroll(0, scrollY, 0, targetY - scrollY, 250);
                    postInvalidateOnAnimation();
                }
                return true;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's next position and requests another frame until the
        // animation is done.
        if (scroller.computeScrollOffset()) {
            animating = true;
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (animating) {
            animating = false;
            // Update current page
            int count = adapter != null ? adapter.getCount() : 0;
            if (count > 0 && pageHeight > 0) {
                // The page is taken from the final scroll position, rounded and clamped, and
                // reported only if it differs from currentPage.
                int page = Math.round(getScrollY() / (float) pageHeight);

                page = Math.max(0, Math.min(page, count - 1));
                if (currentPage != page) {
                    currentPage = page;
                    if (pageListener != null) pageListener.onPageSelected(currentPage);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int width = r - l;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Child i covers [i * pageHeight, (i + 1) * pageHeight), so pages below the first are
            // reached only through scrollY.
            child.layout(0, i * pageHeight, width, i * pageHeight + pageHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Each page is exactly the pager's measured height, and children are measured with EXACTLY
        // at that height.
        pageHeight = height;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A shrink can leave scrollY past the new maximum. Example: 3 pages scrolled to 2000, then
        // height 800 gives a maximum of 1600, and the view is moved there.
        if (h > 0) {
            pageHeight = h;
            // 计算最大滚动范围
            int maxScroll = Math.max(0, (adapter != null ? adapter.getCount() : 0) * pageHeight - h);
            // 如果当前滚动位置超出范围，调整到最大可滚动位置
            if (getScrollY() > maxScroll) {
                scrollTo(0, maxScroll);
            }
        }
    }

    /**
     * The pager calls getView once for each position from 0 to getCount() - 1 when the adapter is
     * set.
     */
    public interface SegmentAdapter {
        int getCount();
        View getView(int position);
    }

    /**
     * Called with a clamped page index from an immediate scrollToPage or at the end of a snap
     * animation.
     */
    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
