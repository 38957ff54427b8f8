/*
 * Ordered URL map whose constructor stores the given URL under URL_KEY_DEFAULT. firstValue returns
 * the value of the earliest-inserted key, or null when the map is empty.
 */
package com.milavex.sdk.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class UrlMap {
    public LinkedHashMap urls = new LinkedHashMap();
    public HashMap extras = new HashMap();

    public UrlMap(String url, String name) {
        urls.put("URL_KEY_DEFAULT", url);
    }

    public Object firstValue() {
        Iterator iterator = urls.keySet().iterator();
        Object value;
        if(iterator.hasNext()) {
            value = iterator.next();
            value = urls.get(value);
        } else {
            value = null;
        }

        return value;
    }
}
