package com.milavex.sdk.core;

/**
 * 视频播放状态
 */
public enum PlayerState {
    /**
     * Values are compared by identity; reordering them changes ordinal().
     */
    STATE_IDLE,                // 空闲状态
    STATE_NORMAL,              // 正常状态
    STATE_BUFFERING_START,     // 缓冲开始
    STATE_BUFFERING_END,       // 缓冲结束
    STATE_PREPARING,           // 准备中
    STATE_PREPARING_CHANGING_URL, // 切换视频URL
    STATE_PREPARED,            // 准备就绪
    STATE_START_PLAYING,       // 开始播放
    STATE_PAUSE,               // 暂停状态
    STATE_AUTO_COMPLETE,       // 自动完成
    STATE_STOP,                // 停止状态
    STATE_ERROR,               // 错误状态
}
