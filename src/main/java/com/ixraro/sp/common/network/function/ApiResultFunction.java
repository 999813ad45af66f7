/*
 * Parses a raw response body as JSON into an ApiResult class whose type argument is given at
 * runtime, by building a parameterized type for Gson.
 */
package com.ixraro.sp.common.network.function;

import com.ixraro.sp.common.network.model.ApiResult;
import com.ixraro.sp.common.network.model.ParameterizedTypeImpl;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 将返回的raw String数据 转换为Api数据体
 */
public class ApiResultFunction<T> implements Function<ResponseBody, ApiResult<T>> {
    private Class<? extends ApiResult> mApiResultClz;
    private Type mType;

    public ApiResultFunction(Class<? extends ApiResult> ApiResultClz, Type type) {
        this.mApiResultClz = ApiResultClz;
        this.mType = type;
    }

    @Override
    public ApiResult<T> apply(ResponseBody responseBody) throws Exception {
        // For a class MyResult and a type User this describes MyResult<User>, so Gson fills the
        // data as User instead of a generic map.
        Type type = new ParameterizedTypeImpl(mApiResultClz, new Type[]{mType});
        return new Gson().fromJson(responseBody.string(),type);
    }
}
