package com.milavex.sdk.core;

// Receives a message a StringCallbackTask hands on (missing).
interface MessageHost {
    void deliverMessage(String message);
}
