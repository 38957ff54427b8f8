/*
 * Tells whether two epoch-millisecond times fall on the same calendar day in the default time
 * zone.
 */
package com.milavex.sdk.core;

import java.util.Calendar;

// Date helper of the SDK (missing).
public final class DateUtil {
    private DateUtil() {
    }

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        // The year must match as well, since day-of-year alone repeats every year.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
