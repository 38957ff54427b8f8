package com.quatevel.projphoto.util;

/**
 * 实现上传进度监听全局或临时需要
 */
public interface UploadProgressListener {

    /**
     * 更新上传进度的代码
     * @param c 当前进度
     * @param max 最大值
     */
    void onProgress(long c, long max);
}
