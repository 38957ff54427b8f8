/*
 * Lazily created process-wide singleton holding a tri-state enabled flag that stays null until
 * first set.
 */
package com.milavex.sdk.core;

public class ConfigFlag {
    private static volatile ConfigFlag sharedInstance;
    private Boolean enabled;

    public static ConfigFlag getInstance() {
        if (sharedInstance == null) {
            synchronized (ConfigFlag.class) {
                if (sharedInstance == null) {
                    sharedInstance = new ConfigFlag();
                }
            }
        }
        return sharedInstance;
    }

    public void initEnabled(boolean value) {
        // Only the first call takes effect; later calls leave the stored value unchanged.
        if (this.enabled == null) {
            this.enabled = value;
        }
    }
}
