package com.milavex.sdk.core;

// 通过回调向外部传递一个字符串
class StringCallbackTask implements Runnable {

    // --- 字段 (Fields) ---

    /**
     * 持有外部 `MessageHost` 实例的引用。
     */
    final MessageHost owner; // 外部类实例的引用

    /**
     * 需要通过回调传递出去的字符串消息。
     */
    final String message; // 要传递的消息内容

    // --- 构造方法 (Constructor) ---

    /**
     * 构造一个新的 `StringCallbackTask` 实例。
     *
     * @param owner   外部 `MessageHost` 实例的引用。
     * @param message 需要回调的字符串消息。
     */
    StringCallbackTask(MessageHost owner, String message) {
        // The message is fixed when the task is built, so later changes on the owner do not affect
        // it.
        this.owner = owner;
        this.message = message;
    }

    // --- 任务执行逻辑 (Runnable Implementation) ---

    /**
     * 通过调用外部实例的 deliverMessage(String) 方法，将消息传递出去。
     */
    @Override
    public void run() {
        // 1. 调用外部类的回调方法，传递消息
        owner.deliverMessage(message);
    }
}
