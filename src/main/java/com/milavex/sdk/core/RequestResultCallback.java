package com.milavex.sdk.core;

import com.milavex.sdk.base.models.point.PointAd;

// Fills a "request" report point with the slot's code id and load time (missing in the SDK).
class RequestResultCallback implements ResultCallback {
    final AdUnitLoader loader;
    final AdSlotInfo slot;

    RequestResultCallback(AdUnitLoader loader, AdSlotInfo slot) {
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public void onResult(Object result) {
        PointAd point = (PointAd) result;
        point.setCode_id(slot.getCodeId());
        point.setLoadTs(slot.timestamp);
    }
}
