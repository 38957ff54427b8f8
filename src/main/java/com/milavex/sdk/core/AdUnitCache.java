package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.concurrent.ConcurrentHashMap;

// Ad units in memory by uuid, so screens can find the unit they show (missing in the SDK); the files call its members by several names.
public final class AdUnitCache {
    private static final AdUnitCache INSTANCE = new AdUnitCache();
    private static final ConcurrentHashMap<String, MilavexAdUnit> UNITS = new ConcurrentHashMap<>();

    private AdUnitCache() {
    }

    public static AdUnitCache getInstance() {
        return INSTANCE;
    }

    public static void add(MilavexAdUnit unit) {
        if (unit != null) UNITS.put(unit.getUuid(), unit);
    }

    public void put(MilavexAdUnit unit, AdUnitLoader loader) {
        add(unit);
    }

    public static void cacheAdUnit(MilavexAdUnit unit) {
        add(unit);
    }

    public static void record(MilavexAdUnit unit) {
        add(unit);
    }

    public static MilavexAdUnit get(String uuid) {
        return uuid == null ? null : UNITS.get(uuid);
    }

    public static MilavexAdUnit getUnit(String uuid) {
        return get(uuid);
    }

    public static MilavexAdUnit getByUuid(String uuid) {
        return get(uuid);
    }

    public static void remove(MilavexAdUnit unit) {
        if (unit != null) UNITS.remove(unit.getUuid());
    }
}
