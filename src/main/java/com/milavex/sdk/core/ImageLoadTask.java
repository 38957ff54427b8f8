/*
 * Worker task that opens the URL stream, decodes it with BitmapFactory and posts the outcome to
 * the dispatch target: a BitmapLoadedRunnable carrying the bitmap on success, or an
 * ImageLoadFailedRunnable when decoding yields null or any exception is thrown.
 */
package com.milavex.sdk.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * 下载网络图片并解码，将成功或失败的结果投递回视图线程。
 */
class ImageLoadTask implements Runnable {
    final DispatchTarget view;
    final String url;

    @Override
    public void run() {
        // Malformed URLs, network errors and decode exceptions all end in the catch below, so each
        // of these failure paths still posts a failure runnable to the target.
        try {
            Logger2.debug("RedPacketRainView", "Loading online image: " + this.url);
            URL videoUrl = new URL(this.url);
            InputStream inputStream = videoUrl.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            if (bitmap != null) {
                this.view.post(new BitmapLoadedRunnable(this, bitmap));
            } else {
                Logger2.warn("RedPacketRainView", "Failed to decode online image");
                this.view.post(new ImageLoadFailedRunnable(this.view));
            }
        } catch (Exception e) {
            Logger2.warn("RedPacketRainView", "Error loading online image: " + e.getMessage());
            this.view.post(new ImageLoadFailedRunnable(this.view));
        }
    }

    ImageLoadTask(DispatchTarget dispatchTarget, String str) {
        this.view = dispatchTarget;
        this.url = str;
    }
}
