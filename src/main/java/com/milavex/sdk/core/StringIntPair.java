/*
 * Immutable pair of a string key and an int count.
 */
package com.milavex.sdk.core;

class StringIntPair {
    final String key;
    final int count;

    StringIntPair(String key, int count) {
        super();
        this.key = key;
        this.count = count;
    }
}
