// Config of the bundled Brasavik ad SDK: the id made when the SDK starts, which deep-link signatures cover.
package cn.brasavik.sdk.core;

import java.util.UUID;

public class HRConfig {
    private static String initId;

    public static synchronized String initUUID() {
        if (initId == null) {
            initId = UUID.randomUUID().toString();
        }
        return initId;
    }
}
