package com.milavex.sdk.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

// A video view whose volume icon follows the device's music volume and its own mute state.
public class RefreshTarget extends FrameLayout {
    public boolean muted;
    public ImageView volumeImage;

    public RefreshTarget(Context context) {
        super(context);
    }
}
