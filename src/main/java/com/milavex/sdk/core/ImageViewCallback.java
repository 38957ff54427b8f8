/*
 * Image-load callback that passes a loaded bitmap to its owning NativeBaseTemplate's
 * setScaledBitmap for the ImageView it was built with; a failed load does nothing.
 */
package com.milavex.sdk.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageViewCallback implements ImageLoadCallback {
    final ImageView imageView;
    final NativeBaseTemplate owner;

    @Override
    public void onLoadFailed(Exception exception) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        owner.setScaledBitmap(imageView, bitmap);
    }

    ImageViewCallback(NativeBaseTemplate nativeBaseTemplate, ImageView imageView) {
        super();
        owner = nativeBaseTemplate;
        this.imageView = imageView;
    }
}
