/*
 * Lays out children in a RelativeLayout whose height follows its width: the parent decides the
 * width, and the height is forced to half that width plus 20dp.
 */
package me.alnerix.imaging.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quatevel.projphoto.util.DisplayUtil;

public class ImageMarkSquareItemLayout extends RelativeLayout
{

	public ImageMarkSquareItemLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public ImageMarkSquareItemLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ImageMarkSquareItemLayout(Context context)
	{
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// getDefaultSize with a minimum of 0 gives the spec size for AT_MOST and EXACTLY, but 0
		// for UNSPECIFIED, which leaves a height of only 20dp.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));

		// 高度设为宽度的一半再加20dp
		int childWidthSize = getMeasuredWidth();
		// Example: a width of 400px, at a density where 20dp converts to 40px, gives 200 + 40 =
		// 240px. The int cast drops the half, so a width of 401px also gives 240px.
		int count = (int) (childWidthSize * 0.5) + DisplayUtil.dip2px(getContext(), 20);
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(count, MeasureSpec.EXACTLY);

		// Both specs are EXACTLY, so RelativeLayout measures its children against the computed
		// size and not against the parent's original height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
