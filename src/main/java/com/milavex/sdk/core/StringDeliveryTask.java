/*
 * A Runnable that hands its stored message string to the callback's onMessage when it runs.
 */
package com.milavex.sdk.core;

class StringDeliveryTask implements Runnable {
    final String message;

    final MessageCallback listener;

    StringDeliveryTask(DeliveryHost host, MessageCallback listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
      this.listener.onMessage(this.message);
    }
}
