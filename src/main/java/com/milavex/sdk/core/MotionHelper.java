package com.milavex.sdk.core;

import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.Map;

/** What a finished motion gesture leads to: wring and slope (motion_type 2, 3) go through a click-up first. */
abstract class MotionHelper {
    static boolean isClickUpRequired(Map map) {
        Object type = map.get("motion_type");
        return type instanceof Number && ((Number) type).intValue() != 1;
    }

    static void applyMotion(View view, Map map, String tag) {
        Logger2.debugWithTag(tag, "motion " + map);
    }

    static void reportMotion(MilavexAdUnit unit, Map map, String tag) {
        AnalyticsReporter.report("motion", tag + " " + map, unit);
    }
}
