/*
 * Holds the alternative bodies a POST can carry: plain text, JSON, raw bytes, an object, a ready
 * RequestBody, or file parameters. Setting one body does not clear the others. PostRequest uses
 * the first non-null one in the order string, json, bytes, object, requestBody, and falls back to
 * mParams only when all five are null.
 */
package com.ixraro.sp.common.network.request;

import com.ixraro.sp.common.network.callback.UploadCallback;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 发送带request body的请求的基类
 * R目前只能是PostRequest
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseApiRequest<R> {
    protected String mString;
    protected String mJson;
    protected byte[] mByte;
    protected Object mObject;
    protected RequestBody mRequestBody;

    public BaseBodyRequest(String url) {
        super(url);
    }

    public R string(String string) {
        mString = string;
        return (R) this;
    }

    public R json(String json) {
        mJson = json;
        return (R) this;
    }

    public R bytes(byte[] bytes) {
        mByte = bytes;
        return (R) this;
    }

    public R object(Object object) {
        mObject = object;
        return (R) this;
    }

    public R requestBody(RequestBody requestBody) {
        mRequestBody = requestBody;
        return (R) this;
    }

    /**
     * File parameters share mParams with text parameters. A null callback later gives a plain file
     * part with no progress wrapper.
     */
    public R params(String key, File file, UploadCallback callback) {
        mParams.put(key, file, callback);
        return (R) this;
    }

    public R params(String key, List<File> files, UploadCallback callback) {
        mParams.put(key, files, callback);
        return (R) this;
    }

}
