package com.milavex.sdk.core;

import java.util.ArrayList;

// Scores a list of ad units for the pool, by price (missing in the SDK).
interface PriceStrategy {
    int countItems(ArrayList poolList);
}
