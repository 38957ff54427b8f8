// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e, which is not served: no ad ever fills.
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static Integer personalizedState;
    private static Map<String, String> extraUserData = new HashMap<>();
    private static final JSONObject settings = new JSONObject();

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static Integer getPersonalizedState() {
        return personalizedState;
    }

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData = data;
    }

    public static Map<String, String> getExtraUserData() {
        return extraUserData;
    }

    /**
     * This stub ignores the flag, while the real SDK keeps it as its app-install-status collection
     * setting.
     */
    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }

    public static JSONObject getSettings() {
        return settings;
    }

    public static boolean isAgreePrivacyStrategy() {
        return true;
    }
}
