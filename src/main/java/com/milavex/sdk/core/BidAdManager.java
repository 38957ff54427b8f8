package com.milavex.sdk.core;

import com.milavex.sdk.api.AdRequest;

// Loader of a bidding slot (missing): AdUnitLoader keeps its Suc status against later errors.
public abstract class BidAdManager extends AdUnitLoader {
    protected BidAdManager(AdRequest adRequest) {
        super(adRequest);
    }
}
