package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.ArrayList;

/**
 * The price is taken from the first pool entry only, with no comparison across entries.
 */
class FirstPriceSelector implements PriceStrategy {
    FirstPriceSelector(AdUnitLoader loader) {
    }

    FirstPriceSelector(AdsRequest request) {
    }

    @Override // com.milavex.sdk.core.PriceStrategy
    public int countItems(ArrayList poolList) {
        // An empty or null pool yields 0.
        if (poolList == null || poolList.size() <= 0) {
            return 0;
        }
        MilavexAdUnit firstAd = (MilavexAdUnit) poolList.get(0);
        return firstAd.getPrice();
    }
}
