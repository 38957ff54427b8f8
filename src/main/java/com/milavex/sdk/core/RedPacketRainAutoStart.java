/*
 * Runnable that starts the red packet rain on the target view only when the view is not already
 * running and has a rain config.
 */
package com.milavex.sdk.core;

class RedPacketRainAutoStart implements Runnable {
  final DispatchTarget view;

  RedPacketRainAutoStart(DispatchTarget view) {
    this.view = view;
  }

  @Override
  public void run() {
    // Start after a size change unless already running
    if (!view.running && view.rainConfig != null) {
      Logger2.logWithTag("RedPacketRainView", "Auto-starting red packet rain after size change");
      view.startRain();
    }
  }
}
