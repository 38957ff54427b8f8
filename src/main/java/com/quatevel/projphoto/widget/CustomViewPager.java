/*
 * A ViewPager subclass that only passes the code and XML constructors through to ViewPager and
 * adds no behaviour of its own.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 工程内容页使用的ViewPager
 */
public class CustomViewPager extends ViewPager {

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
