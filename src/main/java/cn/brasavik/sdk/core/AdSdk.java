// Entry of the bundled Brasavik ad SDK: its config, loaded once.
package cn.brasavik.sdk.core;

public class AdSdk {
    private static HRConfig config;

    public static synchronized HRConfig adConfig() {
        if (config == null) {
            config = new HRConfig();
        }
        return config;
    }
}
