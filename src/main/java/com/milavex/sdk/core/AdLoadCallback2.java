/*
 * Callback that reports load success to the splash manager's listener, when one is set, and then
 * registers the manager in AdUnitCache under its adUnit.
 */
package com.milavex.sdk.core;

class AdLoadCallback2 extends TaskHelper.UiTask {
    final SplashAdManager owner;

    public void callback(Exception exception) {
        if(owner.splashListener != null) {
            owner.splashListener.onAdLoadSuccess();
        }

        AdUnitCache cache = AdUnitCache.getInstance();
        AdUnitLoader loader = owner;
        cache.put(loader.adUnit, loader);
    }

    AdLoadCallback2(SplashAdManager splashAdManager) {
        this.owner = splashAdManager;
    }
}
