/*
 * Checked exception handed to Callback.onError that pairs a numeric code with its message.
 */
package com.ixraro.sp.common.network.exception;

/**
 * 请求失败时交给回调的异常：服务器返回的错误码或本地错误码（见 ExceptionHandler.Error）加提示信息
 */
public class ResponseException extends Exception {
    private final int mCode;

    public ResponseException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
