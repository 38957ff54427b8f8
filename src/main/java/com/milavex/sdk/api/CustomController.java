package com.milavex.sdk.api;

// Privacy switches the app hands to the MilaVex ad SDK (its API package is missing).
public abstract class CustomController {
    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseWifiState() {
        return true;
    }

    public String getOaid() {
        return "";
    }

    public boolean canUseAndroidId() {
        return true;
    }
}
