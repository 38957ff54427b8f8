package com.milavex.sdk.core;

import java.util.HashMap;
import java.util.Map;

// The macro values of one ad (missing): each _NAME_ in a tracking URL is replaced by its value.
public class MacroCommon {
    private final Map<String, String> macros = new HashMap<>();

    public void put(String macro, String value) {
        macros.put(macro, value);
    }

    public String replaceMacros(String url) {
        if (url == null) return null;
        for (Map.Entry<String, String> e : macros.entrySet()) {
            if (e.getValue() != null) url = url.replace(e.getKey(), e.getValue());
        }
        return url;
    }
}
