/*
 * ResultCallback that, for interstitial or reward ad units of its AdUnitLoader, writes extra
 * pricing fields as a JSON string into the PointAd passed as the result.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.models.point.PointAd;

import java.util.HashMap;

import org.json.JSONObject;

class PointExtBuilder implements ResultCallback {
    final AdUnitLoader owner;

    PointExtBuilder(AdUnitLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        try {
            HashMap map = new HashMap();
            if (owner.adUnit != null && (owner.adUnit.interType() || owner.adUnit.rewardType())) {
                map.put("skip_d", owner.adUnit.delayFlag);
                map.put("price_t", owner.adUnit.calcType);
                map.put("total", owner.adUnit.total);
                map.put("rTotal", owner.adUnit.realTotal);
                // rPrice is added only when interValue exceeds the current price. For example,
                // interValue 120 with price 100 adds rPrice 100.
                if (owner.adUnit.interValue > owner.adUnit.getPrice()) {
                    map.put("rPrice", owner.adUnit.getPrice());
                }
            }

            // For other unit types the map stays empty and the ext string is left untouched. A
            // result that is not a PointAd throws here, and the exception is ignored.
            if (!map.isEmpty()) {
                JSONObject jsonObject = new JSONObject(map);
                PointAd pointAd = (PointAd) result;
                String jsonString = jsonObject.toString();
                pointAd.setExt_string(jsonString);
            }
        } catch (Exception e) {
        }

    }
}
