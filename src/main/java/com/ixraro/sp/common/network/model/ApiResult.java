/*
 * Response envelope: isOk() decides whether ApiDataFunction returns getData() or throws.
 */
package com.ixraro.sp.common.network.model;

/**
 * 通常服务体返回的数据格式
 */
public interface ApiResult<T> {
    int getCode();
    String getMessage();
    T getData();
    boolean isOk();
}
