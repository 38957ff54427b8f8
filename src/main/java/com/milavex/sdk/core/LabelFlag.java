package com.milavex.sdk.core;

/**
 * Plain holder pairing a flag with a label.
 */
public final class LabelFlag {
    public boolean enabled;
    public String label;
}
