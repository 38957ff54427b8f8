package com.milavex.sdk.core;

/**
 * Interface with no members; implementing it adds no behavior, only a type.
 */
public interface MarkerInterface {
}
