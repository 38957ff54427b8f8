package com.milavex.sdk.core;

// 将播放进度信息回调给 VideoPlayer 的回调接口
class VideoProgressTask implements Runnable {
    // --- 字段 (Fields) ---

    /**
     * 持有外部 `VideoPlayer` 实例的引用。
     */
    final VideoPlayer owner; // 外部类实例的引用

    /**
     * 需要回调给外部的当前进度。
     */
    final int progress; // 当前进度

    /**
     * 总时长。
     */
    final int duration; // 总时长

    // --- 构造方法 (Constructor) ---

    /**
     * 构造一个新的 `VideoProgressTask` 实例。
     *
     * @param owner    外部 `VideoPlayer` 实例的引用。
     * @param progress 当前需要回调的进度。
     * @param duration 总时长。
     */
    VideoProgressTask(VideoPlayer owner, int progress, int duration) {
        // The task only captures these values; they are read later, when the task runs.
        this.owner = owner;
        this.progress = progress;
        this.duration = duration;
    }

    // --- 任务执行逻辑 (Runnable Implementation) ---

    /**
     * 检查回调是否存在，如果存在，则用封装的进度信息调用回调。
     */
    @Override
    public void run() {
        // 1. 防御性检查：确保用于回调的接口实例存在
        if (owner.callback == null) {
            // With no callback set, the progress update is dropped and not kept for later.
            return; // 如果回调为空，则不执行任何操作
        }

        // 2. 调用回调方法，将进度信息传递给外部
        owner.callback.onVideoSizeChanged(progress, duration);
    }
}
