/*
 * Lays out a native ad template with the title pinned to the top and the media view placed 5dp
 * beneath it. It uses titleView, titleParams, title and addMediaView from NativeBaseTemplate.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class AdHeaderView extends NativeBaseTemplate {
    public AdHeaderView(Context context) {
        super(context);
    }

    @Override
    protected void initTemplate(Bundle extras, MilavexAdUnit ad){

        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.setMargins(0, ScreenUtils2.dpToPxRounded(2), 0,0);
        addView(titleView, titleParams);

        RelativeLayout.LayoutParams mediaViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaViewParams.setMargins(0, ScreenUtils2.dpToPx(5), 0,0);
        mediaViewParams.addRule(RelativeLayout.BELOW, 10200001);
        addMediaView(ad, mediaViewParams, "");

        // The title view is always added, so an empty or null title only hides it with GONE rather
        // than removing it from the layout.
        if (TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }
    }
}
