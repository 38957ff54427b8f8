/*
 * Static helpers for protobuf message code: fresh mutable lists and maps, a null-checked read-only
 * copy of a list, a null check over a list's elements, and null-safe equality.
 */
package com.milavex.sdk.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Helpers of the SDK's protobuf messages and builders (missing; Wire's Internal under the SDK's names).
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static <T> List<T> newMutableList() {
        return new ArrayList<>();
    }

    /**
     * Each call returns a new mutable ArrayList rather than a shared empty instance, so callers
     * may add to it.
     */
    public static <T> List<T> emptyList() {
        return newMutableList();
    }

    public static <K, V> Map<K, V> newMutableMap() {
        return new LinkedHashMap<>();
    }

    public static <T> List<T> immutableCopyOf(String name, List<T> list) {
        if (list == null) throw new NullPointerException(name + " == null");
        for (T element : list) {
            if (element == null) throw new NullPointerException(name + " contains a null element");
        }
        // The list is copied before it is wrapped, so later changes to the argument do not show in
        // the result.
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** Rejects a list that is null or holds a null element. */
    public static void prepareUnits(List<?> list) {
        if (list == null) throw new NullPointerException("list == null");
        for (Object element : list) {
            if (element == null) throw new NullPointerException("Element is null");
        }
    }

    public static boolean equals(Object a, Object b) {
        // Two nulls are equal, while a null and a non-null are not.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean areEqual(Object a, Object b) {
        return equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return equals(a, b);
    }
}
