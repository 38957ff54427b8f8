package com.milavex.sdk.core;

/** A cache a controller can be given (the callers use none of its members). */
public interface CacheProvider {
}
