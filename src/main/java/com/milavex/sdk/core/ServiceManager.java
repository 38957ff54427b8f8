package com.milavex.sdk.core;

// Switches the SDK's optional background services (missing): the app declares none, so a switch is only noted.
final class ServiceManager {
    private ServiceManager() {
    }

    static void controlService(String name, boolean enable) {
        Logger2.debug("controlService ", name, " ", enable);
    }
}
