package com.milavex.sdk.core;

/**
 * MilaVex 广告回调接口，继承自 ResponseResult.ErrorListener。
 */
public interface AdCallback extends ResponseResult.ErrorListener {
}
