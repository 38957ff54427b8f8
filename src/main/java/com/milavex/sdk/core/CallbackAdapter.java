/*
 * UI task holding an image request; callback ignores its Exception argument and only dereferences
 * the request, which throws if it is null.
 */
package com.milavex.sdk.core;

class CallbackAdapter extends TaskHelper.UiTask {
    final ImageLoader.ImageRequest callback;

    CallbackAdapter(ImageLoader.ImageRequest imageRequest) {
        this.callback = imageRequest;
    }
    @Override
    public void callback(Exception bytes) {
    callback.getClass();
    }
}
