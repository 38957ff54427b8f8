/*
 * Forces a square: the height spec is discarded, both dimensions become the measured width, and
 * the children are measured against that.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 
 * 正方形的ItemLayout
 * 
 * 
 */
public class DiscoveryImageLayout extends RelativeLayout {
	Context context ;
	public DiscoveryImageLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	public DiscoveryImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public DiscoveryImageLayout(Context context) {
		super(context);
	}
	
	/**
	 * Width comes from getDefaultSize, which is 0 under an UNSPECIFIED width spec, making the
	 * layout 0 by 0; a 300 px width yields 300 by 300.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		
		int  childWidthSize = getMeasuredWidth();
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
				MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
}
