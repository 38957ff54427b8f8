/*
 * Receives an OAID string and keeps it on the DeviceIdentity, persisting an encrypted copy when it
 * differs from the stored value, then marks the identity's OAID as ready.
 */
package com.milavex.sdk.core;

import android.text.TextUtils;

class OaidCallback implements MessageCallback {
    final DeviceIdentity identity;

    @Override
    public void onMessage(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            this.identity.oaid = oaid;
            String storedOaid = this.identity.storedOaid;
            // The comparison ignores case, so a value differing from storedOaid only in letter
            // case is not saved again.
            boolean unchanged = oaid.equalsIgnoreCase(storedOaid);
            if (!unchanged) {
                int flag = SdkConstants.flag;
                if (!TextUtils.isEmpty(oaid)) {
                    String encrypted = AesCrypto.encryptString(oaid, "YOUR_AES_KEY");
                    ConfigKeys.save("o_aid_aes_gcm", encrypted);
                }
            }
        }

        // This is set even for a null or empty message, so readiness does not mean an OAID was
        // found; onError leaves it untouched.
        this.identity.oaidReady = true;
    }

    @Override
    public void onError(Exception e) {

    }

    OaidCallback(DeviceIdentity deviceIdentity) {
        this.identity = deviceIdentity;
    }

}
