package com.milavex.sdk.core;

/** Tells the attach callback, if any, that the banner is on screen. */
class ViewAttachRunnable implements Runnable {
    final ViewAttachListener listener;

    ViewAttachRunnable(ViewAttachListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onViewAttached();
        }
    }
}
