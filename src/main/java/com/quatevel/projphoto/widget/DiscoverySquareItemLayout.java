/*
 * Measures to the parent's width and a height of width / 0.75 plus 45dp, so each item keeps that
 * proportion whatever height is offered.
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
public class DiscoverySquareItemLayout extends RelativeLayout {
	Context context ;
	public DiscoverySquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	public DiscoverySquareItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public DiscoverySquareItemLayout(Context context) {
		super(context);
	}
	
	/**
	 * The incoming height spec is ignored. A 240 px width gives 320 px plus 45dp from
	 * DisplayUtil.dip2px, both passed to super as EXACTLY specs. context stays null when only the
	 * one-argument constructor ran, and that null reaches dip2px.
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
