package com.milavex.sdk.core;

import android.graphics.Bitmap;

/** Hands a loaded packet image to the red packet view. */
class BitmapLoadedRunnable implements Runnable {
    final ImageLoadTask task;
    final Bitmap bitmap;

    BitmapLoadedRunnable(ImageLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.view.packetBitmap = bitmap;
        task.view.invalidate();
    }
}
