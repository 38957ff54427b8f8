/*
 * Mutable record describing one file download: its source URL, file type and local path, plus
 * size, timing, status, error and whether ranged resume is used.
 */
package com.milavex.sdk.core;

public class DownloadItem {
    public String url;
    public DownloadType type; //下载文件类型
    public String filePath;
    public long size; //文件大小
    public HttpRequestException error;// 错误信息
    public long networkMs; //下载耗时
    public int status; //下载状态
    public boolean userRange; //是否使用断点续传

    public String toString() {
        return "DownloadItem{url='" + this.url + '\'' + ", type=" + this.type + ", filePath='" + this.filePath + '\'' + ", md5='" + null + '\'' + ", size=" + this.size + ", networkMs=" + this.networkMs + ", status=" + this.status + ", userRange=" + this.userRange + ", message='" + null + '\'' + ", error=" + this.error + '}';
    }

    /**
     * Ranged resume is on by default; a caller must clear userRange to turn it off.
     */
    public DownloadItem() {
        this.userRange = true;
    }
}
