/*
 * Unwraps an ApiResult envelope. A null envelope or a failed isOk() check throws ServerException,
 * and otherwise getData() is returned.
 */
package com.ixraro.sp.common.network.function;

import com.ixraro.sp.common.network.exception.ServerException;
import com.ixraro.sp.common.network.model.ApiResult;

import io.reactivex.functions.Function;

/**
 * 判断 ApiResult 是否有误，如果有误则抛出 ServerException，
 * 正确时返回 ApiResult.getData()
 */
public class ApiDataFunction<T> implements Function<ApiResult<T>, T> {
    @Override
    public T apply(ApiResult<T> result) {
        if (null == result) {
            throw new ServerException();
        }
        // 服务器返回错误
        if (!result.isOk()) {
            // ExceptionHandler later turns this into a ResponseException with the same code and
            // message.
            throw new ServerException(result.getCode(),result.getMessage());
        }
        return result.getData();
    }
}
