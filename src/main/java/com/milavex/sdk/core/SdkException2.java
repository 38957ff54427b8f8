package com.milavex.sdk.core;

/**
 * An unchecked SDK error that wraps either a message or a cause.
 */
public final class SdkException2 extends RuntimeException {
    
    /**
     * 使用描述错误的字符串消息构造异常。
     *
     * @param message 描述异常原因的详细字符串信息。
     */
    public SdkException2(String message) {
        // 调用父类的构造函数，将消息传递给 Throwable 机制。
        super(message);
    }

    /**
     * 将底层抛出的 Throwable 包装为 SdkException2。
     *
     * @param cause 导致此异常的原始 Throwable 实例。
     */
    public SdkException2(Throwable cause) {
        // 调用父类的构造函数，将原始异常链传递给 Throwable 机制。
        super(cause);
    }
}
