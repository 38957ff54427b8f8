/*
 * Supplies one device id per install through a lazily created singleton. The id is loaded from
 * ConfigKeys; if none is stored, a random one is generated and saved so later runs reuse it.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdentifier {
    private static volatile DeviceIdentifier instance;
    private String deviceUid;

    private DeviceIdentifier() {
        deviceUid = ConfigKeys.getString("device_uid");
    }

    public String getDeviceUid() {
        if (TextUtils.isEmpty(deviceUid)) {
            synchronized (this) {
                // The lock plus a second check keep two first callers from each generating and
                // storing a different id.
                if (TextUtils.isEmpty(deviceUid)) {
                    // A UUID string is 36 characters; removing its four dashes leaves 32 hex
                    // characters.
                    deviceUid = UUID.randomUUID().toString().replace("-", "");
                    ConfigKeys.putString("device_uid", deviceUid);
                }
            }
        }
        return deviceUid;
    }

    public static DeviceIdentifier getInstance() {
        if (instance == null) {
            synchronized (DeviceIdentifier.class) {
                if (instance == null) {
                    instance = new DeviceIdentifier();
                }
            }
        }
        return instance;
    }
}
