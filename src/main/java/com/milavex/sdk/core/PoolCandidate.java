package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.ArrayList;

// Ad units offered by the pool with their score and source row (missing in the SDK).
class PoolCandidate {
    final ArrayList<MilavexAdUnit> units;
    final int score;
    final CachedAdRecord record;
    int reason;

    PoolCandidate(ArrayList<MilavexAdUnit> units, int score, CachedAdRecord record, int reason) {
        this.units = units;
        this.score = score;
        this.record = record;
        this.reason = reason;
    }
}
