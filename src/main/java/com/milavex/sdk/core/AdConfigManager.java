/*
 * Keeps one shared AdConfigManager, created lazily with double-checked locking. That manager
 * lazily builds a single DefaultAdProvider around itself and caches it. A static helper reads the
 * custom controller from the SDK-wide config.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.MilaVexSdkConfig;
import com.milavex.sdk.api.CustomController;

public class AdConfigManager {

/**
 * Ignores its argument and reads the SDK's config directly; it returns null when no config has
 * been set yet.
 */
static CustomController getCustomController(AdConfigManager configManager) {
    MilaVexSdkConfig initConfig = MilaVexSdk.getInstance().getSdkConfig();
    return initConfig != null ? initConfig.customController : null;
}

private AdConfigManager() {
}

public static AdConfigManager getInstance() {
    // The second null check inside the lock keeps two threads that both saw null from each
    // creating a manager.
    if (provider == null) {
        synchronized (AdConfigManager.class) {
            if (provider == null) {
                provider = new AdConfigManager();
            }
        }
    }
    return provider;
}

public AdProvider getProvider() {
    AdProvider adProvider = this.customProvider;
    if (adProvider != null) {
        return adProvider;
    }
    // Only the first call builds the default provider, so later calls return the cached instance.
    this.customProvider = new DefaultAdProvider(this);
    return this.customProvider;
}

private static AdConfigManager provider;

private AdProvider customProvider;

static String tag = "";
}
