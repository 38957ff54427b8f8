/*
 * Shows a stroked square frame that appears centred on a touch point, shrinks into place, turns
 * green or red when focusing ends, and then hides itself. startFocus places and shows the frame
 * and schedules a hide three delays later. The success and failure calls recolour the frame and
 * reschedule the hide for one delay later.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 对焦框：在触摸点显示方框，对焦成功变绿、失败变红，随后隐藏
 */
public class FocusImageView extends ImageView {

	private static final long HIDE_DELAY = 1000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Runnable hide = () -> setVisibility(View.GONE);

	public FocusImageView(Context context) {
		this(context, null);
	}

	public FocusImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		paint.setColor(Color.WHITE);
		setVisibility(View.GONE);
	}

	/** Shows the frame centred on point (in the parent's coordinates) until focusing ends. */
	public void startFocus(Point point) {
		removeCallbacks(hide);
		ViewGroup.LayoutParams params = getLayoutParams();
		// Before the first layout, getWidth is still zero, so the size from the layout params is
		// used to centre the frame.
		int w = getWidth() > 0 ? getWidth() : params.width;
		int h = getHeight() > 0 ? getHeight() : params.height;
		setX(point.x - w / 2f);
		setY(point.y - h / 2f);
		paint.setColor(Color.WHITE);
		setVisibility(View.VISIBLE);
		setScaleX(1.3f);
		setScaleY(1.3f);
		animate().scaleX(1f).scaleY(1f).setDuration(300).start();
		postDelayed(hide, 3 * HIDE_DELAY);
	}

	public void onFocusSuccess2() {
		endFocus(Color.GREEN);
	}

	public void onFocusFailed2() {
		endFocus(Color.RED);
	}

	private void endFocus(int color) {
		paint.setColor(color);
		invalidate();
		removeCallbacks(hide);
		postDelayed(hide, HIDE_DELAY);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The rectangle is inset by half the stroke width so the whole line stays inside the view;
		// otherwise its outer half would be clipped at the edges.
		float half = paint.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
	}
}
