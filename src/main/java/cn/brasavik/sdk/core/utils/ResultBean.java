// Ad data of the bundled Brasavik ad SDK.
package cn.brasavik.sdk.core.utils;

public class ResultBean {
    private String ecpm;

    public String getEcpm() {
        return ecpm;
    }
}
