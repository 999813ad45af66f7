/*
 * Unchecked error carrying a server code and message; the no-argument constructor leaves the code
 * at 0 and the message null.
 */
package com.ixraro.sp.common.network.exception;

/**
 * 服务器返回的错误（ApiResult.isOk() 为 false）
 */
public class ServerException extends RuntimeException {
    private int mCode;

    public ServerException() {
    }

    public ServerException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
