// Holds the current PerfSettings of the bundled lorradex SDK.
package com.lorradex.config;

public class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();

    private final PerfSettings settings = new PerfSettings();

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }

    public PerfSettings getSettings() {
        return settings;
    }
}
