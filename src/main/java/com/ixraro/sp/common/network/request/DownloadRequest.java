/*
 * Downloads the resource at mUrl through ApiService.download and streams the body into
 * DownloadObserver together with the save path, file name and callback. execute subscribes with no
 * scheduler transformer, while enqueue first applies the download scheduler transformer. Upstream
 * errors are routed through ErrorFunction before they reach the observer.
 */
package com.ixraro.sp.common.network.request;

import com.ixraro.sp.common.network.callback.DownloadCallback;
import com.ixraro.sp.common.network.function.ErrorFunction;
import com.ixraro.sp.common.network.observer.DownloadObserver;
import com.ixraro.sp.common.network.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String mSavePath;
    private String mSaveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        mSavePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        mSaveName = saveName;
        return this;
    }

    /**
     * No scheduler transformer is applied here, so the request runs on whatever threads the
     * returned Observable uses by default.
     */
    public Disposable execute(DownloadCallback callback) {
        return doRequest(true, callback);
    }

    public Disposable enqueue(DownloadCallback callback) {
        return doRequest(false, callback);
    }

    private Disposable doRequest(boolean synchronously, DownloadCallback callback) {
        Observable<ResponseBody> observable = build().generateRequest();

        if (!synchronously) {
            observable = observable.compose(RxUtil.downloadSchedulerTransformer());
        }

        // Errors are replaced by the Observable that ErrorFunction returns, so the observer sees
        // that result rather than the raw failure.
        return observable.onErrorResumeNext(new ErrorFunction<>())
                .subscribeWith(new DownloadObserver(mUrl, mSavePath, mSaveName, callback));
    }

    @Override
    protected Observable<ResponseBody> generateRequest() {
        return mApiService.download(mUrl);
    }

}
