// Rewarded video callbacks of the bundled BeiZi ad SDK.
package com.dalrilor.fusion;

public interface RewardedVideoAdListener {
    void onRewarded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoCacheSuccess();

    void onRewardedVideoAdShown();

    void onRewardedVideoAdClosed();

    void onRewardedVideoClick();

    void onRewardedVideoComplete();

    void onRewardedVideoPlayError();
}
