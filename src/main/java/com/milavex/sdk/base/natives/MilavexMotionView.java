package com.milavex.sdk.base.natives;

import android.content.Context;
import android.widget.FrameLayout;

import com.milavex.sdk.core.RotatePhoneView;

// The native ad's motion hint (missing): a turning phone; refresh() restarts it after the view moved.
public class MilavexMotionView extends FrameLayout {
    private final Widget widget;

    public MilavexMotionView(Context context, int mode) {
        super(context);
        widget = new Widget(context, mode);
        addView(widget);
    }

    public Widget getWidgetView() {
        return widget;
    }

    public static class Widget extends RotatePhoneView {
        Widget(Context context, int mode) {
            super(context, mode);
        }

        public void refresh() {
            stopAnimation();
            startAnimation();
        }
    }
}
