package com.milavex.sdk.core;

import com.milavex.sdk.api.CustomController;

// The AdProvider backed by the app's CustomController in the SDK config (missing).
class DefaultAdProvider implements AdProvider {
    private final AdConfigManager manager;

    DefaultAdProvider(AdConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public CustomController getCustomController() {
        return AdConfigManager.getCustomController(manager);
    }
}
