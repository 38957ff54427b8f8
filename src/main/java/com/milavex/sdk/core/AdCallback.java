package com.milavex.sdk.core;

/**
 * MilaVex 广告回调接口，继承自 Response2.ResponseCallback。
 */
public interface AdCallback extends Response2.ResponseCallback {
}
