/*
 * Backs the welcome screen's update flow. updateApp asks the model for version info and publishes
 * either that info or null. downLoadApk publishes download progress and finally the saved APK
 * path. The callbacks use the plain network Callback and DownloadCallback types rather than
 * HttpCallback, and a failed version check is reported only as a null value, not as an error
 * message.
 */
package com.ixraro.sp.business.main.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.main.entity.UpdateEntity;
import com.ixraro.sp.business.main.model.WelcomeModel;
import com.ixraro.sp.common.mvvm.Event;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.callback.DownloadCallback;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

public class WelcomeViewModel extends BaseEnforceViewModel {
    private final MutableLiveData<UpdateEntity.UpdateInfo> mUpdateInfo = new MutableLiveData<>();//版本升级信息
    /**
     * Holds {current, total}, starting at {0, 0} when the download begins.
     */
    private final MutableLiveData<long[]> mDownloadProgress = new MutableLiveData<>();//apk下载进度
    private final MutableLiveData<Event<String>> mApkPath = new MutableLiveData<>();//下载完成的apk路径
    private final WelcomeModel mModel;

    public WelcomeViewModel() {
        this.mModel = new WelcomeModel();
    }

    /**
     * 版本检查
     */
    public void updateApp() {
        mModel.updateApp(new Callback<UpdateEntity>() {
            @Override
            public void onSuccess(UpdateEntity body) {
                // Any sign of failure yields null: no body, no res_data, a non-zero error_code, or
                // a non-empty error_msg even when error_code is 0.
                if (body == null || body.getRes_data() == null
                        || body.getError_code() != 0 || ObjectUtil.isNotEmpty(body.getError_msg())) {//error_code:0 表示成功，非0表示失败，error_msg非空表示异常
                    mUpdateInfo.setValue(null);
                    return;
                }
                mUpdateInfo.setValue(body.getRes_data());
            }

            @Override
            public void onError(ResponseException e) {
                // To observers, a failed request looks the same as a rejected response.
                mUpdateInfo.setValue(null);
            }
        });
    }

    /**
     * 下载最新版本
     *
     * @param downloadUrl 下载地址
     */
    public void downLoadApk(String downloadUrl) {
        mModel.downLoadApk(downloadUrl, new DownloadCallback() {
            @Override
            public void onStart() {
                mDownloadProgress.setValue(new long[]{0, 0});
            }

            @Override
            public void onProgress(long current, long total) {
                // A new array is built for each update, so each published value is its own
                // snapshot.
                mDownloadProgress.setValue(new long[]{current, total});
            }

            @Override
            public void onError(ResponseException ex) {
                // Only the error message is shown; the progress value keeps its last reading.
                showError("下载出错，请重试");
            }

            @Override
            public void onComplete(String path) {
                mApkPath.setValue(new Event<>(path));
            }
        });
    }

    public MutableLiveData<UpdateEntity.UpdateInfo> getUpdateInfo() {
        return mUpdateInfo;
    }

    public MutableLiveData<long[]> getDownloadProgress() {
        return mDownloadProgress;
    }

    public MutableLiveData<Event<String>> getApkPath() {
        return mApkPath;
    }
}
