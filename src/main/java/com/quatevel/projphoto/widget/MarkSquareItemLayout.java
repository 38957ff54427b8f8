/*
 * A RelativeLayout that measures itself as a square whose side is the width its parent offers,
 * then lays out its children inside that square.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 高度等于宽度的ItemLayout（水印）
 */
public class MarkSquareItemLayout extends RelativeLayout {

	public MarkSquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MarkSquareItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarkSquareItemLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));

		// Under an UNSPECIFIED width spec this is 0, because getDefaultSize falls back to the
		// minimum of 0 passed above.
		int childWidthSize = getMeasuredWidth();
		int childHeightSize = childWidthSize;
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
