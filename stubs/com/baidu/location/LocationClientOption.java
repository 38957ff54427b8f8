// Stand-in for the Baidu location SDK com.baidu.location, which is not served: behaves as on a device without the Baidu location service (every request ends in an error result, no location).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public void setIsNeedAddress(boolean need) {
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setScanSpan(int span) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setWifiCacheTimeOut(int timeout) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }
}
