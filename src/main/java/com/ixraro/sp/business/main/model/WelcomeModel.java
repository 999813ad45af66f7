/*
 * Provides the startup screen's two network steps: checking for an app update, then downloading
 * the package from a URL the caller passes in.
 */
package com.ixraro.sp.business.main.model;

import com.ixraro.sp.business.main.entity.UpdateEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.callback.DownloadCallback;
import com.ixraro.sp.constant.PathConstant;
import com.ixraro.sp.https.UrlInterface;

public class WelcomeModel {

    /**
     * 更新app
     */
    public void updateApp(Callback<UpdateEntity> callback) {
        // The update check sets each timeout to 10, while the download below uses 60, giving the
        // larger transfer more time before it fails.
        Network.get(UrlInterface.UPDATE_APP)
                .connectTimeout(10)
                .readTimeout(10)
                .writeTimeout(10)
                .apiResultClz(null)
                .enqueue(callback);
    }

    /**
     * 下载app
     */
    public void downLoadApk(String url, DownloadCallback callback) {
        Network.download(url)
                .connectTimeout(60)
                .readTimeout(60)
                .writeTimeout(60)
                .savePath(PathConstant.ENFORCE_PACKAGE_APK)
                .enqueue(callback);
    }
}
