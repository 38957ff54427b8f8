/*
 * A runnable that pins a centred TextView near the bottom of an AdContentLayout, using the
 * parent's measured height.
 */
package com.milavex.sdk.core;

import android.widget.RelativeLayout;
import android.widget.TextView;

class AddViewTask implements Runnable{

    final TextView view;

    final AdContentLayout parent;

    AddViewTask(AdContentLayout parent, TextView textView) {
        this.parent = parent;
        this.view = textView;
    }


    public void run() {
        Logger2.debug("-----getMeasuredHeight: " + this.parent.getMeasuredHeight());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        // The top margin is the measured height minus 20dp, so the text sits in the last 20dp. For
        // example, a 300px parent at density 2 gets 300 - 40 = 260. On an unmeasured parent the
        // margin would be -20dp.
        layoutParams.setMargins(0, this.parent.getMeasuredHeight() - ScreenUtils2.dpToPx(20.0F), 0, 0);
        this.parent.addView(this.view, layoutParams);
        this.view.setGravity(17);
    }
}
