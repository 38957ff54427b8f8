/*
 * Runnable that adds one GifImageView2 per URL to the given layout, loading each through
 * NativeBaseTemplate.loadImage and sizing it from the container's measured width.
 */
package com.milavex.sdk.core;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.milavex.sdk.base.view.gif.GifImageView2;

import java.util.List;

class GifLoadTask implements Runnable {
    final NativeBaseTemplate owner;
    final List adUrls;
    final ViewGroup container;
    final LinearLayout layout;

    public void run() {
        for(int i = 0; i < adUrls.size(); ++i) {
            GifImageView2 gifImageView2 = new GifImageView2(owner.getContext());
            NativeBaseTemplate.loadImage(owner, (String) adUrls.get(i), gifImageView2);
            // Each item is a third of the measured width less 20dp, and its height is two thirds
            // of that; for example, a 1080 px width with 20dp = 60 px gives 340 by 226 px.
            int width = container.getMeasuredWidth() - ScreenUtils2.dp2px(20.0F);
            int itemWidth = width / 3;
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(itemWidth, itemWidth * 2 / 3);
            // The first item gets 5dp on the right, the second 5dp on each side and the rest 5dp
            // on the left, so three items use exactly the 20dp subtracted above.
            if(i == 0) {
                itemParams.setMargins(0, 0, ScreenUtils2.dp2px(5.0F), 0);
            } else  if(i == 1) {
                itemParams.setMargins(ScreenUtils2.dp2px(5.0F), 0, ScreenUtils2.dp2px(5.0F), 0);
            } else {
                itemParams.setMargins(ScreenUtils2.dp2px(5.0F), 0, 0, 0);
            }
            layout.addView(gifImageView2, itemParams);
        }
    }

    GifLoadTask(NativeBaseTemplate nativeBaseTemplate, List adUrls, ViewGroup container, LinearLayout layout) {
        this.owner = nativeBaseTemplate;
        this.adUrls = adUrls;
        this.container = container;
        this.layout = layout;
    }
}
