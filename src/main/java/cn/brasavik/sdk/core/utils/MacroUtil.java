// Brasavik SDK: puts the deep-link check's result into the __DP_SIGN__ macro of the dp-start report URLs.
package cn.brasavik.sdk.core.utils;

public class MacroUtil {
    public static String[] replaceDpStartSign(String[] urls, int result) {
        String[] out = new String[urls.length];
        for (int i = 0; i < urls.length; i++) {
            out[i] = urls[i] == null ? null : urls[i].replace("__DP_SIGN__", String.valueOf(result));
        }
        return out;
    }
}
