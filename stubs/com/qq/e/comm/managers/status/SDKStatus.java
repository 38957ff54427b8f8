// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e, which is not served: no ad ever fills.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "0";
    }

    public static int getPluginVersion() {
        return 0;
    }
}
