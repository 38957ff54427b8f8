package com.milavex.sdk.core;

// Told by a reward video view when its video ends or is skipped, and when the ad is closed.
public interface RewardVideoCallback {
    void onVideoFinish();

    void onVideoSkip();

    void onAdClose();
}
