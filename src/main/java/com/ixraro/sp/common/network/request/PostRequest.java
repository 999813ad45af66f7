/*
 * Sends a POST request whose body comes from one source, chosen in a fixed order, then decodes the
 * response the same way GetRequest does. Without an explicit body, the text parameters are posted
 * as a form. Once any file parameter exists, all parameters are sent as a multipart upload
 * instead. A file with an UploadCallback is wrapped in UploadRequestBody so its progress can be
 * reported.
 */
package com.ixraro.sp.common.network.request;

import com.ixraro.sp.common.network.body.UploadRequestBody;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.model.HttpParams;
import com.ixraro.sp.common.network.observer.CallbackObserver;
import com.ixraro.sp.common.network.util.RequestBodyUtil;
import com.ixraro.sp.common.network.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    public <T> Disposable execute(final Callback<T> callback) {
        return doRequest(true, callback);
    }

    public <T> Disposable enqueue(final Callback<T> callback) {
        return doRequest(false, callback);
    }

    private <T> Disposable doRequest(boolean synchronously, final Callback<T> callback) {
        Observable<ResponseBody> observable = build().generateRequest();

        // enqueue applies the shared scheduler transformer; execute leaves threading to the
        // Observable's defaults.
        if (!synchronously) {
            observable = observable.compose(RxUtil.schedulerTransformer());
        }

        if (mApiResultClz == null) {
            return observable.compose(RxUtil.dataTransformer(callback.getType()))
                    .subscribeWith(new CallbackObserver<>(callback));
        } else {
            return observable.compose(RxUtil.apiResultTransformer(mApiResultClz, callback.getType()))
                    .subscribeWith(new CallbackObserver<>(callback));
        }
    }

    @Override
    protected Observable<ResponseBody> generateRequest() {
        // The first non-null source wins. For example, if both string and json are set, a
        // text/plain body is sent and the JSON is ignored.
        if (mString != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), mString);
            return mApiService.postBody(mUrl, requestBody);
        } else if (mJson != null) {
            // JSON goes through postJson rather than postBody, with the media type declaring the
            // utf-8 charset.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mJson);
            return mApiService.postJson(mUrl, requestBody);
        } else if (mByte != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), mByte);
            return mApiService.postBody(mUrl, requestBody);
        } else if (mObject != null) {
            // The object is handed to ApiService unchanged; the Retrofit converter in the global
            // builder decides how it is serialized.
            return mApiService.postBody(mUrl, mObject);
        } else if (mRequestBody != null) {
            return mApiService.postBody(mUrl, mRequestBody);
        } else {
            // The presence of file parameters, not text ones, decides between a form post and
            // multipart. With no parameters at all, post is still called with an empty map.
            if (mParams.fileParams.isEmpty()) {
                return mApiService.post(mUrl, mParams.urlParams);
            } else {
                return uploadFiles();
            }
        }
    }

    /**
     * Text parameters come first as form-data parts, then every file under each key in its list
     * order. For example, {"id":"7"} plus "img" mapped to [a.png, b.png] yields three parts: id,
     * img with a.png, and img with b.png.
     */
    private Observable<ResponseBody> uploadFiles() {
        List<MultipartBody.Part> parts = new ArrayList<>();

        for (Map.Entry<String, String> entry : mParams.urlParams.entrySet()) {
            MultipartBody.Part part = MultipartBody.Part.createFormData(entry.getKey(), entry.getValue());
            parts.add(part);
        }

        for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : mParams.fileParams.entrySet()) {
            for (HttpParams.FileWrapper fileWrapper : entry.getValue()) {
                MultipartBody.Part part = addFile(entry.getKey(), fileWrapper);
                parts.add(part);
            }
        }

        return mApiService.upload(mUrl, parts);
    }

    private MultipartBody.Part addFile(String key, HttpParams.FileWrapper fileWrapper) {
        RequestBody fileBody = getRequestBody(fileWrapper);

        if (fileWrapper.uploadCallback != null) {
            // The wrapper passes progress to the file's callback while keeping the file name and
            // content type from the FileWrapper.
            UploadRequestBody uploadRequestBody = new UploadRequestBody(fileBody, fileWrapper.uploadCallback);
            return MultipartBody.Part.createFormData(key, fileWrapper.fileName, uploadRequestBody);
        } else {
            return MultipartBody.Part.createFormData(key, fileWrapper.fileName, fileBody);
        }
    }

    /**
     * The file field may hold a File, an InputStream or a byte[]; an InputStream goes through
     * RequestBodyUtil, and any other type returns null.
     */
    private RequestBody getRequestBody(HttpParams.FileWrapper fileWrapper) {
        if (fileWrapper.file instanceof File) return RequestBody.create(fileWrapper.contentType, (File) fileWrapper.file);

        if (fileWrapper.file instanceof InputStream)
            return RequestBodyUtil.create(fileWrapper.contentType, (InputStream) fileWrapper.file);

        if (fileWrapper.file instanceof byte[])
            return RequestBody.create(fileWrapper.contentType, (byte[]) fileWrapper.file);

        return null;
    }

}
