/*
 * Wraps a MessageCallback so each delivered id is stored in AidProvider.aid before the delegate
 * sees it, and a non-empty id is also encrypted and saved under a config key; on error the cached
 * id is used instead.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;

class AidCallbackWrapper implements MessageCallback {
    final MessageCallback delegate;

    AidCallbackWrapper(MessageCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onMessage(String msg) {
        try {
            AidProvider.aid = msg;
            delegate.onMessage(msg);
            if (!TextUtils.isEmpty(msg)) {
                String encryptMac = AesCrypto.encryptString(msg, "YOUR_AES_KEY");
                ConfigKeys.put("o_aid_aes_gcm", encryptMac);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Exception msg) {
        AidProvider.aid = AidProvider.getCachedAid();
        // Null is replaced by an empty string, so readers of aid after an error never get null.
        if (null == AidProvider.aid) {
            AidProvider.aid = "";
        }
    }
}
