package com.milavex.sdk.core;

/** A result handed to the red packet view on its own thread. */
interface DispatchPayload {
    void deliver(DispatchTarget target);
}
