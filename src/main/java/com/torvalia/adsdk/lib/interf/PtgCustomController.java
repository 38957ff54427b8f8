// Privacy switches the app hands to the bundled Ptg ad SDK; the defaults allow, the app overrides.
package com.torvalia.adsdk.lib.interf;

import com.torvalia.adsdk.lib.model.AdLocation;

import java.util.List;

/**
 * Every switch returns true and every value getter returns null. A subclass that leaves a method
 * alone therefore grants that access and supplies no value.
 */
public abstract class PtgCustomController {
    public boolean isAllowSDKObtainNetworkState() {
        return true;
    }

    public boolean isAllowSDKObtainStoragePermission() {
        return true;
    }

    public boolean isAllowSDKObtainWriteExternal() {
        return true;
    }

    public boolean isAllowSDKObtainLocation() {
        return true;
    }

    /**
     * Null means the app passes no location.
     */
    public AdLocation getMediaLocation() {
        return null;
    }

    public boolean isAllowSDKInstallList() {
        return true;
    }

    /**
     * Null supplies no package list, even when isAllowSDKInstallList grants access.
     */
    public List<String> getMediaInstalledPackages() {
        return null;
    }

    public boolean isAllowSDKObtainOaId() {
        return true;
    }

    public boolean isAllowSDKObtainWifiState() {
        return true;
    }

    /**
     * Value handed over by the app; null hands none. The same holds for the OAID, IMEI and Android
     * ID getters below.
     */
    public String getMediaMacAddress() {
        return null;
    }

    public String getMediaDeviceOaId() {
        return null;
    }

    public String getMediaDeviceImei() {
        return null;
    }

    public boolean isAllowSDKObtainAndroidId() {
        return true;
    }

    public String getMediaAndroidId() {
        return null;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public String getAliBoot() {
        return null;
    }

    public String getAliUpdate() {
        return null;
    }
}
