/*
 * Downloads an image from a URL on the ThreadManager worker, decodes it with BitmapFactory, and
 * delivers the result on the main thread. A request targets either an ImageView through into, or a
 * callback through load; when a callback is given it takes precedence and the view is left alone.
 * Each get builds a new loader, and nothing is cached between loads.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

// The SDK's image loader (missing): downloads and decodes an image on the worker thread and hands it to a view or a callback on the main thread.
public class ImageLoader {
    final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader get(Context context) {
        // Holds the application context, so a loader does not keep an activity alive.
        return new ImageLoader(context.getApplicationContext());
    }

    public class ImageRequest {
        final String url;
        ImageView imageView;

        public ImageRequest(String url) {
            this.url = url;
        }

        public void into(ImageView imageView) {
            this.imageView = imageView;
            // Passes no callback, so the worker falls through to the ImageView branch on success.
            load(null);
        }

        public void load(ImageLoadCallback callback) {
            ThreadManager.INSTANCE.getWorker().execute(() -> {
                Bitmap bitmap = null;
                Exception error = null;
                // Any failure, such as a malformed URL or an IOException, is caught and kept;
                // decodeStream can also return null without throwing.
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = e;
                }
                if (bitmap == null) {
                    // A null bitmap with no exception, for example from non-image bytes, becomes
                    // an IllegalStateException naming the URL.
                    Exception failure = error != null ? error : new IllegalStateException("undecodable image " + url);
                    // With no callback the failure is dropped, so a request made through into
                    // never reports an error.
                    if (callback != null) {
                        TaskHelper.runOnMainThread(new TaskHelper.UiTask() {
                            @Override
                            public void callback(Exception e) {
                                callback.onLoadFailed(failure);
                            }
                        });
                    }
                } else if (callback != null) {
                    final Bitmap loaded = bitmap;
                    TaskHelper.runOnMainThread(new TaskHelper.UiTask() {
                        @Override
                        public void callback(Exception e) {
                            callback.onBitmapLoaded(loaded);
                        }
                    });
                } else if (imageView != null) {
                    TaskHelper.runOnMainThread(new BitmapLoadCallback(this, bitmap));
                }
            });
        }
    }
}
