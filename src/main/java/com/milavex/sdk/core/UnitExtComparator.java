/*
 * Comparator ordering UnitExt objects ascending by order; for example, orders 3 and 7 compare as
 * -4.
 */
package com.milavex.sdk.core;

import java.util.Comparator;

class UnitExtComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        UnitExt unit = (UnitExt) o1;
        UnitExt ext2 = (UnitExt) o2;
        return unit.order - ext2.order;
    }

    UnitExtComparator(UnitExtManager manager) {

    }
}
