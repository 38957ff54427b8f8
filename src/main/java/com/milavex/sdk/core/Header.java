package com.milavex.sdk.core;

import android.text.TextUtils;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && Header.class == o.getClass()) {
            Header header = (Header) o;
            // Equal when both name and value match; TextUtils.equals treats two nulls as equal.
            return !TextUtils.equals(this.name, header.name) || !TextUtils.equals(this.value, header.value) ? false : true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Throws on a null name or value, even though equals accepts nulls.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
