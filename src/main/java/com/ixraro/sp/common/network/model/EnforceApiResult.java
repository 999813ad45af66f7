/*
 * Generic response envelope exposing code, message and payload, where success means code 0.
 */
package com.ixraro.sp.common.network.model;

/**
 * 接口（UrlConstant.BASE_URL）返回的数据格式：{"code":0,"message":"...","data":...}，code 为 0 表示成功
 */
public class EnforceApiResult<T> implements ApiResult<T> {
    private int code;
    private String message;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isOk() {
        // An instance whose code was never filled also holds 0, so it counts as success.
        return code == 0;
    }
}
