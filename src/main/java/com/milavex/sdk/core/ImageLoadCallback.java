package com.milavex.sdk.core;

import android.graphics.Bitmap;

// Told when an image load ends.
public interface ImageLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed(Exception e);
}
