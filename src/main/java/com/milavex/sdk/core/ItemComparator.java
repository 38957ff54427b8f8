/*
 * Comparator for PoolCandidate. The untyped compare casts both arguments, so elements of any other
 * type throw ClassCastException.
 */
package com.milavex.sdk.core;

import java.util.Comparator;

class ItemComparator implements Comparator {
    // Higher priority first; on equal priority, the later timestamp first.
    public int compare(PoolCandidate first, PoolCandidate second) {
        // A null record counts as adTime 0, so at equal score it sorts after any candidate with a
        // positive time.
        return second.score != first.score ? second.score - first.score : Long.compare(second.record != null ? second.record.adTime : 0L, first.record != null ? first.record.adTime : 0L);
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compare((PoolCandidate)first, (PoolCandidate)second);
    }
}
