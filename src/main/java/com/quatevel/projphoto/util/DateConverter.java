/*
 * Lets Room store Date values as text and read them back, with null and empty text mapping to
 * null.
 */
package com.quatevel.projphoto.util;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Room type converter: Date <-> "yyyy-MM-dd HH:mm:ss" text, the form SQLite's date functions read.
public class DateConverter {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @TypeConverter
    public static Date revertDate(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made per call, because its instances keep mutable state
            // and must not be shared across threads. Text that does not match the pattern yields
            // null instead of an exception.
            return new SimpleDateFormat(PATTERN).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    @TypeConverter
    public static String converterDate(Date value) {
        return value == null ? null : new SimpleDateFormat(PATTERN).format(value);
    }
}
