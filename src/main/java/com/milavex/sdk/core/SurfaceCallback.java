/*
 * Callback contract for a video surface and its player. It covers surface availability, size and
 * restore; playback state (prepared, start, pause, seek, completion, error); buffer and progress
 * updates; a generic int event; and a getUrlMap accessor that implementors supply.
 */
package com.milavex.sdk.core;

import android.graphics.SurfaceTexture;

public interface SurfaceCallback {

    void onSurfaceSizeChanged(int width, int height);

    void onSurfaceAvailable(SurfaceTexture surface);

    void onSeek(int position);

    UrlMap getUrlMap();

    void onBufferUpdate(int percent, int total);

    void onVideoSizeChanged(int width, int height);

    void onPause();

    void onStart();

    void onDestroy();

    void onSurfaceTextureRestored(SurfaceTexture surface);

    void onEvent(int value);

    void onProgressUpdate(int what, int extra);

    void onPrepared();

    void onCompletion();

    void onSeekComplete();

    void onError(int what, int extra);
}
