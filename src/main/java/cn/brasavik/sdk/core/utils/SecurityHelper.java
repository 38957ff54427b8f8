// Brasavik SDK: a deep-link signature arrives Base64-encoded; decode gives its bytes (bad input throws).
package cn.brasavik.sdk.core.utils;

import android.util.Base64;

public class SecurityHelper {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
