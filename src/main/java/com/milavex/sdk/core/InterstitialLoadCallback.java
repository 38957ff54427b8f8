/*
 * Callback that announces a successful load to whichever of the interstitial and reward listeners
 * are present, possibly both. It then registers the manager in AdUnitCache keyed by its adUnit.
 */
package com.milavex.sdk.core;

class InterstitialLoadCallback extends TaskHelper.UiTask {
    final InterstitialAdManager manager;

    public void callback(Exception exception) {
        if(manager.hasInterstitialListener()) {
            InterstitialListener listener = manager.interstitialListener;
            listener.onInterstitialAdLoadSuccess();
        }

        if(manager.hasRewardListener()) {
            RewardVideoListener listener = manager.rewardListener;
            listener.onRewardAdLoadSuccess();
        }

        // Registration happens whether or not any listener was notified.
        AdUnitCache cache = AdUnitCache.getInstance();
        AdUnitLoader adManager = manager;
        cache.put(adManager.adUnit, adManager);
    }

    InterstitialLoadCallback(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }
}
