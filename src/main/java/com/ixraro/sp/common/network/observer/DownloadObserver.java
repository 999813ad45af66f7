/*
 * Saves a ResponseBody to a file and reports progress through a DownloadCallback. onNext writes
 * the body synchronously on the thread that delivers it. Each callback call is posted to the
 * Android main thread through a one-item Observable. Success is reported from writeFile after the
 * flush, not from onComplete, which stays the inherited no-op.
 */
package com.ixraro.sp.common.network.observer;

import android.os.Environment;
import android.text.TextUtils;

import com.ixraro.sp.common.network.callback.DownloadCallback;
import com.ixraro.sp.common.network.exception.ExceptionHandler;
import com.ixraro.sp.common.network.exception.ResponseException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadObserver extends BaseObserver<ResponseBody> {

    private final String mUrl;
    private DownloadCallback mCallback;
    private String mName;
    private String mPath;

    public DownloadObserver(String mUrl,String path,String name,DownloadCallback callback) {
        this.mUrl = mUrl;
        this.mPath = path;
        this.mName = name;
        this.mCallback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCallback == null) {
            return;
        }

        // Posting through observeOn keeps the start callback on the main thread even when
        // subscription happens elsewhere.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(num -> mCallback.onStart());
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        super.onNext(responseBody);
        writeFile(responseBody);
    }

    @Override
    public void onError(ResponseException exception) {
        if (mCallback == null) {
            return;
        }
        Observable.just(exception).observeOn(AndroidSchedulers.mainThread()).subscribe(error -> mCallback.onError(error));
    }

    private void writeFile(ResponseBody responseBody) {
        if (TextUtils.isEmpty(mName)) {
            // Without a name, the last URL segment is used: ".../files/app.apk" gives "app.apk". A
            // URL with no slash is used whole, since lastIndexOf returns -1. This default and the
            // path default are written back into the fields.
            mName = mUrl.substring(mUrl.lastIndexOf("/") + 1);
        }

        if (TextUtils.isEmpty(mPath)) {
            mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        }

        File destDir = new File(mPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        // Collapses a doubled slash, so a path ending in "/" joined with "app.apk" keeps one
        // separator.
        String destFileName = (mPath + File.separator + mName).replaceAll("//", "/");
        File destFile = new File(destFileName);

        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        byte[] buffer = new byte[1024 * 128];
        // OkHttp gives -1 when the length is unknown, and that value reaches onProgress unchanged
        // as the total.
        long totalBytes = responseBody.contentLength();
        int bytes;
        long currentSize = 0;
        try {
            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(destFile);

            while ((bytes = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytes);
                currentSize += bytes;
                if (mCallback == null) {
                    continue;
                }
                // One progress event is posted per read, carrying the running byte count; each
                // read fills at most 128 KiB.
                Observable.just(currentSize).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        num -> mCallback.onProgress(num, totalBytes)
                );
            }

            outputStream.flush();

            if (mCallback != null) {
                Observable.just(destFileName).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        name -> mCallback.onComplete(name));
            }
        } catch (Exception e) {
            // onError(Throwable) is final in BaseObserver, so failures are mapped here and sent
            // straight to the ResponseException overload.
            onError(ExceptionHandler.handleException(e));
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                // A failure while closing takes the same error path.
                onError(ExceptionHandler.handleException(e));
            }

        }
    }
}
