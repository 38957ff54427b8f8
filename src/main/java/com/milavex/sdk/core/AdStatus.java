package com.milavex.sdk.core;

/**
 * 广告状态。
 */
public enum AdStatus {
    /** 初始态。 */
    AdStatusNone,
    /** 广告请求中。 */
    AdStatusLoading,
    /** 渲染成功。 */
    AdStatusSuc,
    /** 广告就绪可展示。 */
    AdStatusReady,
    /** 广告展示中。 */
    AdStatusPlaying,
    /** 用户已点击。 */
    AdStatusClick,
    /** 广告已关闭。 */
    AdStatusClose
}
