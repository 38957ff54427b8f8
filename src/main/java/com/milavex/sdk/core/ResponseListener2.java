/*
 * A single-method callback that is handed the BaseNetworkRequest object.
 */
package com.milavex.sdk.core;

public interface ResponseListener2 {
    void onResponse(com.milavex.sdk.share.common.network.BaseNetworkRequest request);
}
