// Stand-in for the Baidu location SDK com.baidu.location, which is not served: behaves as on a device without the Baidu location service (every request ends in an error result, no location).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
