package com.milavex.sdk.core;

import android.util.Log;

import com.milavex.sdk.base.models.MilavexAdUnit;

/**
 * Posted to run later, so the container may have been torn down by then; it is checked before use.
 */
class BannerSwitchTask implements Runnable {
    final BannerSwitchCallback callback;
    final MilavexAdUnit adUnit;
    BannerSwitchTask(BannerSwitchCallback manager, MilavexAdUnit unit) {
        this.callback = manager;
        this.adUnit = unit;

    }
    @Override
    public void run() {
        try {
            // 先检查容器有效性！
            if (!AdViewContainer.isValid(callback.container)) {
                Logger2.debug("BannerAdManager switchRunnable UI - 容器无效，跳过切换");
                return;  // 直接返回，不执行后续操作
            }

            // 容器有效才执行
            callback.container.currentAdUnit = adUnit;
            AdViewContainer.showAdUnit(callback.container, adUnit);
            callback.container.onSwitched();

        } catch (Exception e) {
            AnalyticsReporter.reportError(e);
            Logger2.error("switchRunnable = " + Log.getStackTraceString(e));
        }
    }
}
