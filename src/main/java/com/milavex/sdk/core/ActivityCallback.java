package com.milavex.sdk.core;

// The screen that hosts an ad controller (AdActivity); callers cast it back, no member is called.
public interface ActivityCallback {
}
