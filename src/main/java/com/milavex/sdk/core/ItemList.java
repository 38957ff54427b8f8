package com.milavex.sdk.core;

import java.util.List;

// Result of a pool lookup: the units, whether they came from the pool, and the reason code (missing in the SDK).
public class ItemList {
    public final List items;
    public final boolean fromPool;
    public final int reason;

    public ItemList(List items, boolean fromPool, int reason) {
        this.items = items;
        this.fromPool = fromPool;
        this.reason = reason;
    }
}
