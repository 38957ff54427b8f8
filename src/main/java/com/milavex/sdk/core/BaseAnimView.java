package com.milavex.sdk.core;

import android.content.Context;
import android.widget.RelativeLayout;

/** Base of the SDK's hint animations (turn the phone, shake): started and stopped by their host. */
public abstract class BaseAnimView extends RelativeLayout {
    public BaseAnimView(Context context) {
        super(context);
    }

    public abstract void startAnimation();

    public abstract void stopAnimation();
}
