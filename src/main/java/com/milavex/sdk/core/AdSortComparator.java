package com.milavex.sdk.core;

import java.util.Comparator;

// Orders the ads of one bid response, highest price first (missing).
class AdSortComparator implements Comparator<AdItem> {
    AdSortComparator(AdsRequest request) {
    }

    @Override
    public int compare(AdItem a, AdItem b) {
        return Integer.compare(b.price, a.price);
    }
}
