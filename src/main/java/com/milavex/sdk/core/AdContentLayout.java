package com.milavex.sdk.core;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

// An ad's content area with a caption (missing): the caption is placed at its bottom once it is measured.
public class AdContentLayout extends RelativeLayout {
    public AdContentLayout(Context context, String caption) {
        super(context);
        TextView text = new TextView(context);
        text.setText(caption);
        post(new AddViewTask(this, text));
    }
}
