/*
 * Returns the aid and passes it to a callback, fetching it from a vendor provider at most once an
 * hour when neither memory nor stored config holds a usable value. The aid is a volatile static
 * shared across threads, and the fetch timer is guarded by aidLock.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.text.TextUtils;

public abstract class AidProvider {
    public static final int DEFAULT_VALUE = 0;
    static volatile String aid = "";
    private static Object aidLock = new Object();
    private static long lastFetchTime;

    /**
     * An empty value or one starting with "00000" counts as unknown. If stored config has none
     * either, a vendor fetch runs when the last one was more than 3,600,000 ms (one hour) ago; the
     * first call always qualifies, since lastFetchTime starts at 0. The current aid, possibly
     * empty, is then returned without calling callback.
     */
    public static String getAid(Context context, MessageCallback callback) {
        try {
            if (TextUtils.isEmpty(aid) || aid.startsWith("00000")) {
                String cachedaid = getCachedAid();
                if (TextUtils.isEmpty(cachedaid)) {
                    synchronized (aidLock) {
                        boolean z = System.currentTimeMillis() - lastFetchTime > 3600000;
                        if (z) {
                            lastFetchTime = System.currentTimeMillis();
                            VendorIdProviderFactory.getProvider(context).fetchId(new AidCallbackWrapper(callback));
                        }
                    }
                    // nothing cached yet: the callback is left to the vendor fetch
                    return aid;
                } else {
                    aid = cachedaid;
                }
            }
            callback.onMessage(aid);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return aid;
    }

    public static String getCachedAid() {
        String value = ConfigKeys.getValue("o_aid_aes_gcm");
        if (!TextUtils.isEmpty(value)) {
            // The stored value is encrypted and is decrypted with AesCrypto before use.
            return AesCrypto.decryptString(value, "AES_KEY_PLACEHOLDER");
        }
        return "";
    }
}
