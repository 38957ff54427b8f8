/*
 * Device helpers: reads an Android system property through reflection, and checks whether the
 * device is Huawei or Honor branded.
 */
package com.milavex.sdk.core;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class DeviceUtils2 {
    /**
     * 获取系统信息
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value = null;
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. If that
            // fails, the result is "" rather than defaultValue.
            Class c =  Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String)(get.invoke(c, key, defaultValue));
        }
        catch (Exception e) {
            e.toString();
        }
        if (null == value) {
            value = "";
        }
        return value;
    }

    public static boolean isHuawei(){
        // Case-insensitive match on manufacturer HUAWEI, or on brand HUAWEI or HONOR.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HONOR")) {
            return true;
        }
        return false;
    }
}
