/*
 * CacheProvider whose constructor takes an LruCache but keeps no reference to it.
 */
package com.milavex.sdk.core;

import android.util.LruCache;

class LruCacheAdapter implements CacheProvider {
    LruCacheAdapter(LruCache lruCache) {
        super();
    }
}
