// Stand-in for the JD Kepler SDK com.kepler.jd, which is not served: init fails as on a device without the JD service.
package com.kepler.jd.login;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;

public class KeplerApiManager {
    public static void asyncInitSdk(Application application, String appKey, String appSecret, String ua, AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailure);
    }
}
