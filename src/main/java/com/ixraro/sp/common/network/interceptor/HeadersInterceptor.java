/*
 * OkHttp interceptor that copies every entry of the current HttpHeaders onto each outgoing
 * request, then passes it down the chain.
 */
package com.ixraro.sp.common.network.interceptor;

import com.ixraro.sp.common.network.model.HttpHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给请求加上 BaseRequest 构建时设置的头部参数（同名头部被替换）
 */
public class HeadersInterceptor implements Interceptor {
    private HttpHeaders mHeaders;

    public void setHeaders(HttpHeaders headers) {
        mHeaders = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Read once into a local, so a concurrent setHeaders cannot swap the object between the
        // null check and the loop.
        HttpHeaders headers = mHeaders;
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                // header() replaces any existing value with that name instead of adding a second
                // header.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
