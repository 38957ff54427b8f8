package com.milavex.sdk.core;

import java.util.HashMap;

import com.milavex.sdk.base.models.point.PointAd;

import org.json.JSONObject;

/** Puts the page's scheme into the ext string of the report point. */
class PageInfo implements ResultCallback {
    final AdWebViewClient client;
    final String scheme;

    PageInfo(AdWebViewClient client, String scheme) {
        this.client = client;
        this.scheme = scheme;
    }

    @Override
    public void onResult(Object result) {
        HashMap map = new HashMap();
        map.put("scheme", scheme);
        ((PointAd) result).setExt_string(new JSONObject(map).toString());
    }
}
