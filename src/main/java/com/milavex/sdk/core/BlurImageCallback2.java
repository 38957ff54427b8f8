package com.milavex.sdk.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Applies a blurred copy of the loaded image to the splash view's blur image. Load failures are
 * ignored, so the blur view keeps whatever it showed before.
 */
class BlurImageCallback2 implements ImageLoadCallback {
    final SplashView holder;

    BlurImageCallback2(SplashView v) {
        this.holder = v;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // A null bitmap is skipped. The blur radius is fixed at 25.
            Bitmap blurredBitmap = BitmapBlur.blurBitmap(this.holder.context, bitmap, 25.0f);
            ImageView blurImage = this.holder.blurImage;
            // The blur view may be absent from the layout, so the result is then discarded.
            if (blurImage != null) {
                blurImage.setImageBitmap(blurredBitmap);
            }
        }
    }

    @Override // com.milavex.sdk.core.ImageLoadCallback
    public void onLoadFailed(Exception e) {
    }
}
