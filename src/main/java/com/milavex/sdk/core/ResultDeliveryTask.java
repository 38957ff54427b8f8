/*
 * Runnable that delivers a stored SdkException2 to the listener's onError when run; the host
 * argument is not kept.
 */
package com.milavex.sdk.core;

class ResultDeliveryTask implements Runnable {

    final MessageCallback listener;
    final SdkException2 result;

    ResultDeliveryTask(DeliveryHost ownerHost, MessageCallback listener, SdkException2 result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onError(result);
    }
}
