/*
 * Percent-encodes a string with UTF-8 form encoding, returning an empty string for null input or
 * when encoding throws.
 */
package com.milavex.sdk.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class UrlEncoder {

    /**
     * 仅仅做了url编码，没做多余处理
     *
     * @param word 需要编码的原字符串
     * @return 编码后的字符串
     */
    public static String urlEncode(String word) {
        if (word == null) {
            return "";
        } else {
            try {
                String utfStr = new String(word.getBytes(), StandardCharsets.UTF_8);
                // Form encoding turns a space into + rather than %20, so "a b" becomes "a+b".
                word = URLEncoder.encode(utfStr, "UTF-8");
            } catch (Throwable e) {
                Logger2.error("toURLEncoded error: ", e);
                word = "";
            }

            return word;
        }
    }
}
