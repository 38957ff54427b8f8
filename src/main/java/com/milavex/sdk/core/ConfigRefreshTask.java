package com.milavex.sdk.core;

// Polls the SDK config server (missing): asks once, then again after the config's refresh interval.
class ConfigRefreshTask implements Runnable {
    final ConfigManager owner;

    ConfigRefreshTask(ConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ConfigManager.requestConfig(owner);
        Integer interval = owner.getCurrentConfig().commonConfig == null ? null : owner.getCurrentConfig().commonConfig.refreshInterval;
        owner.handler.postDelayed(this, (interval == null || interval < 1 ? 86400 : interval) * 1000L);
    }
}
