/*
 * A UI task that sets the stored bitmap on the request's image view, ignoring the exception passed
 * to the callback.
 */
package com.milavex.sdk.core;

import android.graphics.Bitmap;

class BitmapLoadCallback extends TaskHelper.UiTask {
    BitmapLoadCallback(ImageLoader.ImageRequest holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void callback(Exception exception) {
        this.holder.imageView.setImageBitmap(this.bitmap);
    }

    final Bitmap bitmap;

    final ImageLoader.ImageRequest holder;
}
