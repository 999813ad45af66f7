/*
 * Parses a raw response body as JSON straight into the given type with Gson, with no ApiResult
 * envelope and therefore no isOk() check.
 */
package com.ixraro.sp.common.network.function;

import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 将返回的raw String数据 转换为数据体
 */
public class DataFunction<T> implements Function<ResponseBody, T> {
    private Type mType;

    public DataFunction(Type type) {
        this.mType = type;
    }

    @Override
    public T apply(ResponseBody responseBody) throws Exception {
        return new Gson().fromJson(responseBody.string(),mType);
    }
}
