// Stand-in for the Baidu Mobads SDK com.baidu.mobads.sdk, which is not served: no ad ever fills.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

public interface BiddingListener {
    void onBiddingResult(boolean success, String msg, HashMap<String, Object> extMap);
}
