package com.milavex.sdk.core;

import com.milavex.sdk.api.AdError;

// Tells the splash listener of an error on the main thread (missing): a load error as onSplashAdLoadFail, a play error as onSplashAdShowError.
class ErrorTask extends TaskHelper.UiTask {
    final SplashAdManager owner;
    final boolean notify;
    final AdError error;

    ErrorTask(SplashAdManager owner, boolean notify, AdError error) {
        this.owner = owner;
        this.notify = notify;
        this.error = error;
    }

    @Override
    public void callback(Exception exception) {
        if (owner.splashListener == null) return;
        if (notify) owner.splashListener.onSplashAdLoadFail(error);
        else owner.splashListener.onSplashAdShowError(error);
    }
}
