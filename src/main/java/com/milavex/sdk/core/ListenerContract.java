/*
 * Empty outer type holding an empty marker interface for listeners.
 */
package com.milavex.sdk.core;

public abstract class ListenerContract {

    public interface Listener {
    }
}
