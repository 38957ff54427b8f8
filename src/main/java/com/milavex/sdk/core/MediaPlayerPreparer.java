package com.milavex.sdk.core;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import java.util.Map;

/**
 * Builds and configures a new MediaPlayer for the owner, then starts async preparation on it.
 */
class MediaPlayerPreparer implements Runnable {

    // --- 字段 (Fields) ---

    /**
     * 持有外部 `VideoPlayer` 实例的引用。
     * 这是准备好的 `MediaPlayer` 实例必须传递给的目标。
     */
    final VideoPlayer owner; // 外部类实例的引用

    // --- 构造方法 (Constructor) ---

    /**
     * 构造一个新的 `MediaPlayerPreparer` 实例。
     *
     * @param owner 外部 `VideoPlayer` 实例的引用。
     */
    MediaPlayerPreparer(VideoPlayer owner) {
        this.owner = owner;
    }

    // --- 任务执行逻辑 (Runnable Implementation) ---

    /**
     * 执行 MediaPlayer 的初始化逻辑，包括通过反射设置数据源。
     */
    @Override
    public void run() {
        UrlMap map = null;
        try {
            // 1. 获取视频播放的数据源信息
            map = owner.callback.getUrlMap();

            // 2. 创建一个新的 MediaPlayer 实例
            owner.mediaPlayer = new MediaPlayer();
            owner.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // 3. 设置播放器基本属性（不循环）
            owner.mediaPlayer.setLooping(false);

            // 4. 挂载所有监听器（回调被外部 VideoPlayer 实例处理）
            owner.mediaPlayer.setOnPreparedListener(owner); // 准备完成时回调
            // Every listener is the owner, so the owner must implement all of these interfaces.
            owner.mediaPlayer.setOnCompletionListener(owner); // 播放完成时回调
            owner.mediaPlayer.setOnBufferingUpdateListener(owner); // 缓冲更新时回调
            owner.mediaPlayer.setScreenOnWhilePlaying(true); // 播放时保持屏幕常亮
            owner.mediaPlayer.setOnSeekCompleteListener(owner); // 拖动完成时回调
            owner.mediaPlayer.setOnErrorListener(owner); // 错误发生时回调
            owner.mediaPlayer.setOnInfoListener(owner); // 信息事件（如缓冲开始）回调
            owner.mediaPlayer.setOnVideoSizeChangedListener(owner); // 视频尺寸改变时回调

            // 5. 通过反射调用 `MediaPlayer.setDataSource(String, Map)`，同时传入额外的请求头信息
            MediaPlayer.class
                    .getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class})
                    .invoke(owner.mediaPlayer, new Object[]{map.firstValue().toString(), map.extras});

            // 6. 异步准备播放器。这将触发 onPrepared 回调。
            owner.mediaPlayer.prepareAsync();

            // 7. 如果 Surface 已经就绪，立即将其设置给 MediaPlayer
            if (owner.surfaceTexture != null) {
                // If a surface already exists, it is attached now. A surface that arrives later
                // must be attached by other code.
                owner.surfaceReady = false; // 重置状态

                owner.mediaPlayer.setSurface(new Surface(owner.surfaceTexture));
            }

        } catch (Throwable t) {
            // 任何初始化错误（如反射失败、设置 DataSource 失败）都将捕获
            Logger2.error("VideoPlayerMediaSystem----- prepare error", t);
            // 通过 listenerHandler 投递错误处理任务
            owner.listenerHandler.post(new RefreshTask(this));
        }
    }
}
