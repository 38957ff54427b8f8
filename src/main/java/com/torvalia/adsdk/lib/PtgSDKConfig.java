// Config of the bundled Ptg ad SDK, built by the app in MyApplication.
package com.torvalia.adsdk.lib;

import com.torvalia.adsdk.lib.interf.PtgCustomController;

public class PtgSDKConfig {
    private String appName;
    private String mediaId;
    private String mediaSecret;
    private boolean debug;
    private PtgCustomController customController;

    public static class Builder {
        /**
         * The Builder writes straight into this one instance, and build() returns that same
         * object. Setters called after build() still change a config already handed out, and
         * reusing one Builder never yields a second config.
         */
        private final PtgSDKConfig config = new PtgSDKConfig();

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setMediaSecret(String mediaSecret) {
            config.mediaSecret = mediaSecret;
            return this;
        }

        /**
         * Only stored here; the flag's effect lies in SDK code that reads the config.
         */
        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * The controller's answers decide which device data the SDK may read. Leaving it unset
         * keeps the field null.
         */
        public Builder setPtgCustomController(PtgCustomController controller) {
            config.customController = controller;
            return this;
        }

        public PtgSDKConfig build() {
            return config;
        }
    }
}
