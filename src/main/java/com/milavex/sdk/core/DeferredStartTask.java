package com.milavex.sdk.core;

/**
 * Starts rotation if the ad is resumed; otherwise marks the start as pending.
 */
class DeferredStartTask implements Runnable {
  final InterstitialAd task;

  DeferredStartTask(InterstitialAd task) {
    this.task = task;
  }

  @Override
  public void run() {

    // A start that arrives before resume is only flagged here, so whoever handles resume must
    // check pendingReplay.
    if (task.resumed) {
      task.startRotation();
    } else {
      // Not resumed yet, remember the pending start
      task.pendingReplay = true;
    }
  }
}
