/*
 * String-keyed bitmap LruCache that counts each entry in bytes, making maxSize a byte budget.
 */
package com.milavex.sdk.core;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
BitmapLruCache(int maxSize) {
        super(maxSize);
        }

/**
 * Example: rowBytes 400 and height 50 count as 20000.
 */
protected int sizeOf(String k, Bitmap v) {
        return v != null ? v.getRowBytes() * v.getHeight() : super.sizeOf(k, v);
        }
}
