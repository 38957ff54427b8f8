package com.milavex.sdk.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// An ad view that takes its parent's width, up to a maximum (missing): the width is applied once, after it is attached.
public class ResizableAdView extends FrameLayout {
    static class SizeConfig {
        final int maxWidth;

        SizeConfig(int maxWidthDp) {
            this.maxWidth = maxWidthDp;
        }

        int getMaxWidth() {
            return maxWidth;
        }
    }

    final SizeConfig sizeConfig;
    boolean widthApplied;

    public ResizableAdView(Context context, int maxWidthDp) {
        super(context);
        this.sizeConfig = new SizeConfig(maxWidthDp);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new WidthAdjuster(this));
    }

    static void applyWidth(ResizableAdView view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        view.setLayoutParams(params);
    }
}
