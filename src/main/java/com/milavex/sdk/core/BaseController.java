/*
 * Abstract base type for controllers, constructed from a ConfigProvider and a CacheProvider; it
 * declares no abstract methods and no fields.
 */
package com.milavex.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.milavex.sdk.share.network.ConfigProvider;

import java.util.HashMap;

public abstract class BaseController {

    public BaseController(ConfigProvider configProvider, CacheProvider cacheProvider) {
        new HashMap();
        new HashMap();
        new Handler(Looper.getMainLooper());
    }

}
