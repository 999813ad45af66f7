package com.ixraro.sp.common.network.callback;

/**
 * 上传进度回调，UploadRequestBody 在主线程调用
 */
public interface UploadCallback {

    /**
     * @param current 已写出的字节数
     * @param total   总字节数，未知时为 -1
     */
    void onProgress(long current, long total);
}
