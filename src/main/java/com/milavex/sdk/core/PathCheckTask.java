package com.milavex.sdk.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

class PathCheckTask implements Runnable {
    final NativeBaseTemplate view;

    PathCheckTask(NativeBaseTemplate template) {
        this.view = template;
    }

    @Override
    public void run() {
        Path path = this.view.touchPath;
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // The width is multiplied by 0.0, so any movement at all counts as a drag: the path is
        // cleared and no click is fired.
        if (pathMeasure.getLength() > (this.view.getWidth() * 0.0)) {
                this.view.touchPath.reset();
                this.view.postInvalidate();
        } else {
            this.view.performClick();
        }
        // Runs after either branch, so the path is always cleared for the next touch.
        this.view.touchPath.reset();
        this.view.postInvalidate();
    }
}
