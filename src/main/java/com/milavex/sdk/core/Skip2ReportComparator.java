package com.milavex.sdk.core;

import java.util.Comparator;

// Orders the s2 report rules by priority, highest first (missing).
class Skip2ReportComparator implements Comparator<UnitExt> {
    Skip2ReportComparator(ConfigResponseListener owner) {
    }

    @Override
    public int compare(UnitExt a, UnitExt b) {
        return Integer.compare(b.priority, a.priority);
    }
}
