/*
 * Works on the owner container's fields. It adds the ad unit's media view at full width and places
 * the title view below the view with id 10200002 using the owner's titleParams. It hides the title
 * when the owner's title text is empty.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

/** Lays out a container template once attached: the media on top, the title under it. */
class AdLayoutTask implements Runnable {
    final AdContainerView owner;
    final MilavexAdUnit adUnit;

    AdLayoutTask(AdContainerView owner, MilavexAdUnit adUnit) {
        this.owner = owner;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams mediaParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        owner.addMediaView(adUnit, mediaParams, "");
        owner.titleParams.addRule(RelativeLayout.BELOW, 10200002);
        owner.addView(owner.titleView, owner.titleParams);
        if (TextUtils.isEmpty(owner.title)) {
            owner.titleView.setVisibility(View.GONE);
        }
    }
}
