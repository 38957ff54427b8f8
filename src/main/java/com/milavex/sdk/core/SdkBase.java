package com.milavex.sdk.core;

/**
 * 空的抽象基类。
 */
abstract class SdkBase {
}
