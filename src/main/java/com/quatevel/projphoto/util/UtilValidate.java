/*
 * Decides whether a value of any type counts as empty: null, zero-length strings, empty
 * collections and maps, empty char sequences and exhausted iterators are empty, and so are the
 * literal strings "null", "NULL" and "nil".
 */
package com.quatevel.projphoto.util;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class UtilValidate {

    /**
     * 为空则返回true，否则返回false
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }

        if (o instanceof String) {
            String s = (String) o;
            // Only these three spellings count as null text; "Null" or a single space is not
            // empty.
            if (s.length() == 0 || s.equals("null") || s.equals("NULL") || s.equals("nil")) {
                return true;
            } else {
                return false;
            }
        } else if (o instanceof Collection) {
            Collection c = (Collection) o;
            return c.size() == 0;
        } else if (o instanceof Map) {
            Map m = (Map) o;
            return m.size() == 0;
        } else if (o instanceof CharSequence) {
            CharSequence c = (CharSequence) o;
            return c.length() == 0;
        } else if (o instanceof Boolean) {
            return false;
        } else if (o instanceof Number) {
            return false;
        } else if (o instanceof Character) {
            return false;
        } else if (o instanceof Date) {
            return false;
        } else if (o instanceof Iterator) {
            // hasNext does not advance the iterator, so the check consumes nothing.
            return !((Iterator<?>) o).hasNext();
        }
        // Types not listed, like the Boolean, Number, Character and Date cases above, are never
        // empty.
        return false;
    }

    /**
     * 非空则返回true，为空则返回false
     */
    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }


}
