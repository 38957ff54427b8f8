/*
 * Shows one ad unit's image stretched over the whole view, and sends taps to a ClickDispatcher
 * bound to this view.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milavex.sdk.base.models.MilavexAdUnit;

// One banner (missing): the unit's picture; a tap goes to the click handler.
public class BannerView extends FrameLayout {
    /**
     * The constructor leaves this null; AdViewContainer sets it right after building the view.
     */
    ClickHandler2 clickHandler;

    public BannerView(Context context, MilavexAdUnit unit) {
        super(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(image, new LayoutParams(-1, -1));
        // Without a unit or an image URL, the view stays an empty ImageView.
        if (unit != null && unit.getImage_url() != null) {
            ImageLoader.get(context).new ImageRequest(unit.getImage_url()).into(image);
        }
        setOnClickListener(new ClickDispatcher(this));
    }
}
