/*
 * Holds one process-wide set of request settings: base URL, the wrapper class for answers, common
 * headers and parameters, a cookie jar, and partly configured OkHttp and Retrofit builders.
 * getInstance returns the single instance, while the static get, post and download methods each
 * return a new request object for a URL. The setters return the instance so calls can be chained.
 * The getters hand out the live fields, so anything a caller adds through them stays in the one
 * shared instance.
 */
package com.ixraro.sp.common.network;

import com.ixraro.sp.common.network.cookie.CookieJarImpl;
import com.ixraro.sp.common.network.interceptor.HeadersInterceptor;
import com.ixraro.sp.common.network.model.ApiResult;
import com.ixraro.sp.common.network.model.HttpHeaders;
import com.ixraro.sp.common.network.model.HttpParams;
import com.ixraro.sp.common.network.request.DownloadRequest;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.common.network.request.PostRequest;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求的全局设置（基础地址、数据格式、公共头部和参数）和请求入口
 */
public class Network {
    private String mBaseUrl;
    private Class<? extends ApiResult> mApiResultClz;
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private final HttpParams mCommonParams = new HttpParams();
    /**
     * Final and true, with no setter, so isRetryOnConnectionFailure always returns true and the
     * OkHttp builder is set up with this value.
     */
    private final boolean mRetryOnConnectionFailure = true;
    private final CookieJarImpl mCookieJar = new CookieJarImpl();
    private final OkHttpClient.Builder mOkHttpClientBuilder;
    private final Retrofit.Builder mRetrofitBuilder;

    private Network() {
        // BaseRequest 在每个请求的副本里把这个 HeadersInterceptor 换成带该请求头部的一个
        mOkHttpClientBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(mRetryOnConnectionFailure)
                .cookieJar(mCookieJar)
                .addInterceptor(new HeadersInterceptor());
        // No base URL is put on this builder; it is kept in mBaseUrl instead, and Retrofit refuses
        // to build without one.
        mRetrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Holder idiom: INSTANCE is made once, by JVM class initialization, when getInstance first
     * touches Holder.
     */
    private static class Holder {
        private static final Network INSTANCE = new Network();
    }

    public static Network getInstance() {
        return Holder.INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest download(String url) {
        return new DownloadRequest(url);
    }

    /**
     * 基础地址，需以 / 结尾
     */
    public Network baseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /**
     * 返回数据的外层格式，为 null 时直接解析为回调的类型
     */
    public Network apiResultClz(Class<? extends ApiResult> apiResultClz) {
        mApiResultClz = apiResultClz;
        return this;
    }

    public Network addCommonHeaders(String key, String value) {
        mCommonHeaders.put(key, value);
        return this;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public Class<? extends ApiResult> getApiResultClz() {
        return mApiResultClz;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    /**
     * No method here adds common parameters; callers change the returned object directly.
     */
    public HttpParams getCommonParams() {
        return mCommonParams;
    }

    public boolean isRetryOnConnectionFailure() {
        return mRetryOnConnectionFailure;
    }

    public CookieJarImpl getCookieJar() {
        return mCookieJar;
    }

    public OkHttpClient.Builder getOkHttpClientBuilder() {
        return mOkHttpClientBuilder;
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return mRetrofitBuilder;
    }
}
