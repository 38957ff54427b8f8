/*
 * Lays out a native ad template with a media view pinned to the parent's top and the title placed
 * below the sibling whose id is 10200002. It uses the title view, params and text held by
 * NativeBaseTemplate.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class AdLabelLayout extends NativeBaseTemplate {

    public AdLabelLayout(Context context) {
        super(context);
    }

    @Override
    protected void initTemplate(Bundle options, MilavexAdUnit adUnit) {
        // 视频
        RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Small top gap of 2 dp, converted to pixels, above the media view.
        mediaParams.setMargins(0, ScreenUtils2.dip2px(2), 0, 0);
        addMediaView(adUnit, mediaParams, "");

        titleParams.setMargins(0, ScreenUtils2.dp2px(5), 0, 0);
        // BELOW positions the title relative to the sibling with id 10200002, not to the parent's
        // top.
        titleParams.addRule(RelativeLayout.BELOW, 10200002);
        addView(titleView, titleParams);

        // A null or empty title is set to GONE, so it takes up no space.
        if(TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        }

    }
}
