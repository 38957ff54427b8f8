package com.milavex.sdk.core;

// 将下载的生命周期事件（成功、失败）记录到日志中
class DownloadLogListener implements ResultListener {

    // --- 构造方法 (Constructor) ---
    /**
     * 构造一个新的 `DownloadLogListener` 实例。
     *
     * @param ownerRef 外部 `AdUnitCache` 实例的引用（未被使用）。
     */
    DownloadLogListener(AdUnitCache ownerRef) {
    }

    // --- ResultListener 接口实现 ---

    /**
     * 下载成功回调。
     * 记录下载成功的日志信息。
     *
     * @param item 成功下载的项目信息。
     */
    @Override
    public void onSuccess(DownloadItem item) {
        // 使用 Logger2 打印成功日志，包含下载的 URL
        Logger2.info(String.format("onPostExecute onSuccess: %s", item.url));
    }

    /**
     * 下载进度更新回调。
     * 当前实现为空，因此不记录任何进度信息。
     *
     * @param item 正在下载的项目信息。
     * @param loaded 已下载的字节数。
     * @param total 总字节数。
     */
    @Override
    public void onProgress(DownloadItem item, long loaded, long total) {
    }

    /**
     * 下载失败回调。
     * 记录下载失败的日志信息。
     *
     * @param item 下载失败的项目信息。
     */
    @Override
    public void onError(DownloadItem item) {
        // 使用 Logger2 打印失败日志，包含下载的 URL
        Logger2.info(String.format("onPostExecute onErrorResponse: %s", item.url));
    }
}
