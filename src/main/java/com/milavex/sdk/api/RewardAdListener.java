package com.milavex.sdk.api;

// Reward video callbacks of the MilaVex ad SDK.
public interface RewardAdListener {
    void onRewardAdShow();

    void onRewardAdClick();

    void onRewardAdPlayStart();

    void onRewardAdPlayEnd();

    void onRewardVerify();

    void onRewardAdClosed();
}
