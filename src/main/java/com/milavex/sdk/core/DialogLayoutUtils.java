package com.milavex.sdk.core;

public abstract class DialogLayoutUtils {
    /**
     * Uses the fullscreen dialog layout when the screen is wider than tall, as in landscape.
     */
    public static int getDialogLayout() {
        return DeviceIdentity.getInstance().getResourceId(DeviceIdentity.getInstance().getDisplayMetrics().widthPixels > DeviceIdentity.getInstance().getDisplayMetrics().heightPixels ? "milavex_custom_fullscreen_dialog" : "milavex_custom_dialog");
    }
}
