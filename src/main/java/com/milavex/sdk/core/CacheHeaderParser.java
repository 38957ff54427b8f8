/*
 * Reads a response's charset from Content-Type and builds a cache Entry from its body, ETag and
 * Cache-Control headers.
 */
package com.milavex.sdk.core;

import java.util.Map;

// Reads charset and cache headers of a response (missing in the SDK; Volley's HttpHeaderParser).
public final class CacheHeaderParser {
    private CacheHeaderParser() {
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                // Header names and the charset key are matched case-sensitively: "text/html;
                // charset=utf-8" yields "utf-8", and no match gives defaultCharset.
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equals("charset")) return pair[1];
            }
        }
        return defaultCharset;
    }

    public static Entry parseCacheHeaders(NetworkResponse response) {
        // response.headers must not be null here, unlike in parseCharset.
        Map<String, String> headers = response.headers;
        Entry entry = new Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.responseHeaders = headers;
        long now = System.currentTimeMillis();
        long maxAge = 0;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                // no-cache or no-store returns null, so the response gets no cache entry.
                if (token.equals("no-cache") || token.equals("no-store")) return null;
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        entry.serverDate = now;
        // max-age is in seconds, so max-age=60 sets ttl and softTtl to now + 60000 ms; with no
        // max-age both equal now.
        entry.softTtl = entry.ttl = now + maxAge * 1000;
        return entry;
    }
}
