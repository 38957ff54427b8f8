/*
 * Tags a point result with a JSON ext string that holds the owning client's fallbackUrl and the
 * lower-cased scheme. A result that is not a PointAd, or a null scheme, throws inside the try and
 * is ignored, which leaves the point unchanged.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.point.PointAd;
import com.milavex.sdk.share.common.mta.PointEntitySuper;

import org.json.JSONObject;

class PointSchemeCallback implements ResultCallback {
    final AdWebViewClient owner;
    final String scheme;

    PointSchemeCallback(AdWebViewClient owner, String scheme) {
        this.owner = owner;
        this.scheme = scheme;
    }

    @Override
    public void onResult(Object result) {
        try {
            PointEntitySuper point = (PointAd) result;
            JSONObject json = new JSONObject();
            json.put("url", this.owner.fallbackUrl);
            json.put("scheme", this.scheme.toLowerCase());
            point.setExt_string(json.toString());
        } catch (Exception e) {
        }

    }
}
