package com.milavex.sdk.core;

/** Tries the packet image again a second later. */
class ImageLoadFailedRunnable implements Runnable {
    final DispatchTarget view;
    ImageLoadFailedRunnable(DispatchTarget view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.postDelayed(new DelayedRetry(view, view.attempt), 1000L);
    }
}
