/*
 * Delayed fallback that starts the owner's red packet rain. It acts only if the rain view exists
 * and has not started yet, and it logs under the given tag.
 */
package com.milavex.sdk.core;

class RedPacketRainFallback implements Runnable {
    final BaseAdView owner;
    final String tag;

    @Override
    public void run() {
        if (this.owner.redPacketView != null && !this.owner.redPacketView.isStarted()) {
            Logger2.log(this.tag, "Fallback: starting red packet rain after delay");
            this.owner.redPacketView.startRain();
        }

    }

    RedPacketRainFallback(BaseAdView owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
