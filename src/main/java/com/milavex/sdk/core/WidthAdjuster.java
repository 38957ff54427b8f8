/*
 * Sets a resizable ad view's width once, to its parent's or grandparent's width capped by the
 * configured maximum width in dp. The widthApplied flag makes later runs return at once.
 */
package com.milavex.sdk.core;

import android.view.View;
import android.view.ViewParent;

class WidthAdjuster implements Runnable
{
	@Override
	public void run()
	{
		if (owner.widthApplied)
			return;

		// Width of the parent, or of the grandparent when the parent has none yet
		int parentWidth = 0;
		try
		{
			ViewParent parent = owner.getParent();
			if (parent instanceof View)
				parentWidth = ((View) parent).getWidth();
			if (parentWidth <= 0 && parent != null && parent.getParent() instanceof View)
				parentWidth = ((View) parent.getParent()).getWidth();
		}
		catch (Throwable ignored)
		{
			parentWidth = 0;
		}

		// When no ancestor width is known, it falls back to the view's own width and then to its
		// measured width.
		int targetWidth = parentWidth > 0 ? parentWidth : owner.getWidth();
		if (targetWidth <= 0)
			targetWidth = owner.getMeasuredWidth();

		int maxExpandPx = ScreenUtils2.dpToPx((float) owner.sizeConfig.getMaxWidth());
		int resolvedMax = (int) maxExpandPx;
		// A non-positive maximum means no cap. For example, with a 1080px parent and a max that
		// dpToPx turns into 900px, the width applied is min(1080, 900) = 900.
		if (resolvedMax <= 0)
			resolvedMax = targetWidth;

		int applied = Math.min(targetWidth, resolvedMax);
		ResizableAdView.applyWidth(owner, applied);
		owner.widthApplied = true;
	}

	WidthAdjuster(ResizableAdView owner)
	{
		this.owner = owner;
	}

	final ResizableAdView owner;
}
