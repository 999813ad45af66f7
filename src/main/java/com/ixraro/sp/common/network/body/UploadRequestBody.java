/*
 * Passes content type, length and bytes straight through to a wrapped request body. While OkHttp
 * writes, it counts the bytes and reports the running total with the full length to an
 * UploadCallback on the Android main thread.
 */
package com.ixraro.sp.common.network.body;

import com.ixraro.sp.common.network.callback.UploadCallback;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装请求体，写出时把进度回调到主线程
 */
public class UploadRequestBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final UploadCallback mCallback;

    public UploadRequestBody(RequestBody requestBody, UploadCallback callback) {
        mRequestBody = requestBody;
        mCallback = callback;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. It is -1 when the wrapped body does not know its length, and
        // that -1 is passed on unchanged as total.
        final long total = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long mWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Counts only after the downstream write returns, so a write that throws is never
                // reported as progress.
                super.write(source, byteCount);
                mWritten += byteCount;
                // Makes one main-thread emission per chunk; for example, a 20480-byte body written
                // in 8192-byte chunks reports 8192, 16384, then 20480.
                Observable.just(mWritten).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        num -> mCallback.onProgress(num, total));
            }
        });
        mRequestBody.writeTo(countingSink);
        // The buffered wrapper holds bytes until flushed; without this the tail would not reach
        // sink and the final progress call would not fire.
        countingSink.flush();
    }
}
