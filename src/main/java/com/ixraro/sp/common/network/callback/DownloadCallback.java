package com.ixraro.sp.common.network.callback;

import com.ixraro.sp.common.network.exception.ResponseException;

/**
 * 下载回调，DownloadObserver 在主线程调用
 */
public interface DownloadCallback {

    /**
     * All methods run on the main thread. When total is -1, no percentage can be shown.
     */
    void onStart();

    /**
     * @param current 已写入的字节数
     * @param total   总字节数，服务器未给出长度时为 -1
     */
    void onProgress(long current, long total);

    void onError(ResponseException ex);

    /**
     * @param path 保存的文件路径
     */
    void onComplete(String path);
}
