package com.milavex.sdk.core;

// Holds a scheduled task until the main handler takes it (missing in the SDK).
class ValueHolder {
    private Object value;

    ValueHolder(Object value) {
        this.value = value;
    }

    Object getValue() {
        return value;
    }

    void clear() {
        value = null;
    }
}
