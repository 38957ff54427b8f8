/*
 * Receives either a text message or an exception.
 */
package com.milavex.sdk.core;

public interface MessageCallback {
    void onMessage(String message);

    void onError(Exception error);
}
