/*
 * Sizes itself to the width from the parent spec and a height of width / 0.75 plus 45dp, then
 * measures the RelativeLayout children against that exact size.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quatevel.projphoto.util.DisplayUtil;

/**
 * 
 * 高度为 宽度/0.75 再加 45dp 的ItemLayout
 * 
 * 
 */
public class CloudPhotoSquareItemLayout extends RelativeLayout {
	Context context ;
	public CloudPhotoSquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	public CloudPhotoSquareItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public CloudPhotoSquareItemLayout(Context context) {
		super(context);
	}
	
	/**
	 * getDefaultSize gives the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED; the
	 * height set first is replaced. A 300 px width gives 400 px plus 45dp from DisplayUtil.dip2px.
	 * The one-argument constructor leaves context null, and that field is passed to dip2px here.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		
		int  childWidthSize = getMeasuredWidth();
		int childHeightSize = (int) (childWidthSize / 0.75 + DisplayUtil.dip2px(context, 45));
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
}
