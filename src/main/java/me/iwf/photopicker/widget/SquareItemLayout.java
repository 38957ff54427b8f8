package me.iwf.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 高度等于宽度的ItemLayout: the picker's name for the app's own square layout.
 */
public class SquareItemLayout extends com.quatevel.projphoto.widget.SquareItemLayout {

	public SquareItemLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareItemLayout(Context context) {
		super(context);
	}
}
