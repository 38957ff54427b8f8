/*
 * Holds init settings as public fields, set through the nested Builder, which writes into one
 * config object and returns that same object from build. MilaVexSdk.init reads its initCallback,
 * and MilaVexSdk.getAppId reads its appId.
 */
package com.milavex.sdk.api;

import java.util.HashMap;
import java.util.Map;

// Init settings of the MilaVex ad SDK (its API package is missing), made by its Builder.
public class MilaVexSdkConfig {
    public String appId;
    public String userId;
    public boolean showLog;
    /**
     * Final map that addCustomData merges into, so repeated calls accumulate and a later key
     * overwrites an earlier one; null input is ignored.
     */
    public final HashMap<String, Object> customData = new HashMap<>();
    public CustomController customController;
    public InitCallback initCallback;

    public static class Builder {
        /**
         * Shared by every setter and returned as is by build, so building twice yields the same
         * object.
         */
        private final MilaVexSdkConfig config = new MilaVexSdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder showLog(boolean showLog) {
            config.showLog = showLog;
            return this;
        }

        public Builder addCustomData(Map<String, Object> data) {
            if (data != null) config.customData.putAll(data);
            return this;
        }

        public Builder customController(CustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder setInitCallback(InitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public MilaVexSdkConfig build() {
            return config;
        }
    }
}
