package com.milavex.sdk.base.view.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// The SDK's image view for GIF and still images (missing): the loaders set the decoded frame on it like on any ImageView.
public class GifImageView2 extends ImageView {
    public GifImageView2(Context context) {
        super(context);
    }

    public GifImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
