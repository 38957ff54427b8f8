/*
 * A result callback that stores a map of extras as a JSON string on the returned ad. It does so
 * only when the map holds at least one entry.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.point.PointAd;

import java.util.HashMap;

import org.json.JSONObject;

class ExtStringSetter implements ResultCallback{

    final HashMap extras;

    ExtStringSetter(AdUnitLoader adUnitLoader, HashMap extras) {

        this.extras = extras;
    }

    /**
     * The result is cast to PointAd, so any other result type throws ClassCastException.
     */
    @Override
    public void onResult(Object ad) {

        if(!this.extras.isEmpty()){
            ((PointAd)ad).setExt_string(new JSONObject(this.extras).toString());
        }
    }
}
