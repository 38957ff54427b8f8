/*
 * UI task run when an interstitial closes: it notifies the close listener, then destroys the ad
 * unit, logging rather than propagating any throwable.
 */
package com.milavex.sdk.core;

class InterstitialCloseCallback2 extends TaskHelper.UiTask {
    final InterstitialBase interstitial;

    InterstitialCloseCallback2(InterstitialBase interstitial) {
        this.interstitial = interstitial;
    }
    @Override
    public void callback(Exception error) {
        InterstitialBase base = interstitial;
        try {
            // 通知监听器回调功能
            if (base.closeListener != null) {
                base.closeListener.onAdClose();
            }
            // 销毁广告单元逻辑
            if (base.adUnit != null) {
                // Reached only after the listener returns; if the listener throws, destroy is
                // skipped.
                base.adUnit.destroy();
            }

        } catch (Throwable throwable) {
            Logger2.error("InterstitialBase close error ", throwable);
        }
    }
}
