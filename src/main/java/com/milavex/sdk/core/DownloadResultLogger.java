/*
 * Download listener that only logs: success and error each write an info line with the item's URL,
 * and progress is ignored.
 */
package com.milavex.sdk.core;

class DownloadResultLogger implements ResultListener {
    @Override
    public void onSuccess(DownloadItem downloadItem) {
        Logger2.info(String.format("onPostExecute onSuccess: %s", downloadItem.url));
    }

    @Override
    public void onProgress(DownloadItem downloadItem, long l, long l1) {

    }

    @Override
    public void onError(DownloadItem downloadItem) {
        Logger2.info(String.format("onPostExecute onErrorResponse: %s", downloadItem.url));
    }
}
