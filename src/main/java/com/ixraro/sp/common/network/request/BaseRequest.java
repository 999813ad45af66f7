/*
 * Collects per-request HTTP settings (base URL, timeouts, retry, TLS, proxy, headers,
 * interceptors, cookies) on top of defaults read from the Network singleton. build() turns them
 * into a dedicated OkHttpClient and a Retrofit ApiService. Subclasses chain the setters and then
 * call build() before generateRequest(), because generateRequest reads mApiService, which only
 * build() assigns. The client builder is rebuilt from the global one on every build, so
 * per-request settings stay local to this request.
 */
package com.ixraro.sp.common.network.request;

import android.text.TextUtils;

import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.interceptor.HeadersInterceptor;
import com.ixraro.sp.common.network.model.HttpHeaders;
import com.ixraro.sp.common.network.service.ApiService;
import com.ixraro.sp.common.network.util.HttpsUtil;

import io.reactivex.Observable;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * R is the concrete subclass; each setter returns this cast to R, and the unchecked warning
 * suppression covers that cast.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {

    /**
     * mUrl is handed as is to each ApiService call. mBaseUrl becomes the Retrofit base, and
     * mHttpUrl supplies the cookie host and the cookie jar key.
     */
    protected String mUrl;
    private String mBaseUrl;
    private HttpUrl mHttpUrl;

    protected ApiService mApiService;

    /**
     * The three timeouts are in seconds (see the TimeUnit.SECONDS calls below). Zero or a negative
     * value keeps the global client's timeout.
     */
    private long mConnectTimeout;
    private long mReadTimeout;
    private long mWriteTimeout;
    /**
     * This starts at the global value, so only a call that changes it counts as an override.
     */
    private boolean mRetryOnConnectionFailure;
    private HostnameVerifier mHostnameVerifier;
    private HttpsUtil.SSLParams mSslParams;
    private Proxy mProxy;

    private HttpHeaders mHeaders;
    private List<Interceptor> mInterceptors;
    private List<Interceptor> mNetworkInterceptors;
    private List<Cookie> mCookies;

    public BaseRequest(String url) {
        mUrl = url;

        Network network = Network.getInstance();

        // The global base URL takes precedence; an empty one is stored but not parsed.
        mBaseUrl = network.getBaseUrl();
        if (!TextUtils.isEmpty(mBaseUrl)) mHttpUrl = HttpUrl.parse(mBaseUrl);

        if (mBaseUrl == null && mUrl != null && (mUrl.startsWith("http://") || mUrl.startsWith("https://"))) {
            mHttpUrl = HttpUrl.parse(mUrl);
            mBaseUrl = mHttpUrl.url().getProtocol() + "://" + mHttpUrl.url().getHost() + "/";
        }

        mRetryOnConnectionFailure = network.isRetryOnConnectionFailure();

        // Headers start as a copy of the global common headers, so removeAllHeaders also removes
        // those.
        mHeaders = new HttpHeaders();
        if (network.getCommonHeaders() != null) mHeaders.put(network.getCommonHeaders());

        mInterceptors = new ArrayList<>();
        mNetworkInterceptors = new ArrayList<>();
        mCookies = new ArrayList<>();
    }

    /**
     * An empty string is stored but leaves mHttpUrl as it was, so the cookie host stays the
     * previous one.
     */
    public R baseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        if (!TextUtils.isEmpty(mBaseUrl)) mHttpUrl = HttpUrl.parse(mBaseUrl);
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        mConnectTimeout = connectTimeout;
        return (R) this;
    }

    public R readTimeout(long readTimeout) {
        mReadTimeout = readTimeout;
        return (R) this;
    }

    public R writeTimeout(long writeTimeout) {
        mWriteTimeout = writeTimeout;
        return (R) this;
    }

    public R retryOnConnectionFailure(boolean retryOnConnectionFailure) {
        mRetryOnConnectionFailure = retryOnConnectionFailure;
        return (R) this;
    }

    public R hostnameVerifier(HostnameVerifier hostnameVerifier) {
        mHostnameVerifier = hostnameVerifier;
        return (R) this;
    }

    /**
     * Builds SSL params from the given certificates with no client keystore. The overload below
     * adds a BKS keystore and its password. Either one counts as an override.
     */
    public R setCertificates(InputStream... certificates) {
        mSslParams = HttpsUtil.getSslSocketFactory(null, null, certificates);
        return (R) this;
    }

    public R setCertificates(InputStream bksFile, String password, InputStream... certificates) {
        mSslParams = HttpsUtil.getSslSocketFactory(bksFile, password, certificates);
        return (R) this;
    }

    public R proxy(Proxy proxy) {
        mProxy = proxy;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        mHeaders.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        mHeaders.put(key, value);
        return (R) this;
    }

    public R headers(LinkedHashMap<String, String> headers) {
        mHeaders.put(headers);
        return (R) this;
    }

    public R removeHeader(String key) {
        mHeaders.remove(key);
        return (R) this;
    }

    public R removeAllHeaders() {
        mHeaders.clear();
        return (R) this;
    }

    public R addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
        return (R) this;
    }

    public R addNetworkInterceptor(Interceptor interceptor) {
        mNetworkInterceptors.add(interceptor);
        return (R) this;
    }

    /**
     * The cookie domain is the host of mHttpUrl, so a base URL or an absolute url must already be
     * resolved before this is called.
     */
    public R addCookie(String name, String value) {
        Cookie cookie = new Cookie.Builder().name(name)
                .value(value)
                .domain(mHttpUrl.host())
                .build();
        mCookies.add(cookie);
        return (R) this;
    }

    public R addCookie(Cookie cookie) {
        mCookies.add(cookie);
        return (R) this;
    }

    public R addCookies(List<Cookie> cookies) {
        mCookies.addAll(cookies);
        return (R) this;
    }

    private OkHttpClient.Builder generateOkHttpClientBuilder() {
        OkHttpClient.Builder builder;
        // With no per-request overrides a plain copy of the shared global builder is used;
        // otherwise the copy also takes the overrides, which never leak into other requests.
        if (mConnectTimeout <= 0
                && mReadTimeout <= 0
                && mWriteTimeout <= 0
                && mHostnameVerifier == null
                && mSslParams == null
                && mProxy == null
                && mRetryOnConnectionFailure == Network.getInstance().isRetryOnConnectionFailure()
                && mInterceptors.isEmpty()
                && mNetworkInterceptors.isEmpty()
                && mCookies.isEmpty()) {
            // build().newBuilder() yields a builder with its own copies of the interceptor lists,
            // so edits made below never touch the global builder.
            builder = Network.getInstance().getOkHttpClientBuilder().build().newBuilder();
        } else {
            builder = Network.getInstance().getOkHttpClientBuilder().build().newBuilder();

            if (mConnectTimeout > 0) builder.connectTimeout(mConnectTimeout, TimeUnit.SECONDS);
            if (mReadTimeout > 0) builder.readTimeout(mReadTimeout, TimeUnit.SECONDS);
            if (mWriteTimeout > 0) builder.writeTimeout(mWriteTimeout, TimeUnit.SECONDS);
            // Retry is always applied in this branch, since any override, not only retry, leads
            // here.
            builder.retryOnConnectionFailure(mRetryOnConnectionFailure);
            if (mHostnameVerifier != null) builder.hostnameVerifier(mHostnameVerifier);
            if (mSslParams != null) builder.sslSocketFactory(mSslParams.sSLSocketFactory, mSslParams.trustManager);
            if (mProxy != null) builder.proxy(mProxy);

            if (!mInterceptors.isEmpty()) {
                for (Interceptor interceptor : mInterceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            if (!mNetworkInterceptors.isEmpty()) {
                for (Interceptor interceptor : mNetworkInterceptors) {
                    builder.addNetworkInterceptor(interceptor);
                }
            }
            // Cookies are not set on this client; they are passed to the shared cookie jar from
            // Network under mHttpUrl.
            if (!mCookies.isEmpty()) {
                Network.getInstance().getCookieJar().addCookies(mHttpUrl, mCookies);
            }
        }

        // The copy gets its own HeadersInterceptor with this request's headers, so a request built
        // later cannot change the headers of one that has not run yet.
        List<Interceptor> interceptors = builder.interceptors();
        // mHeaders reaches the request only by replacing a HeadersInterceptor already present on
        // the global builder. Each one found is swapped in place, so it keeps its position in the
        // interceptor chain.
        for (int i = 0; i < interceptors.size(); i++) {
            if (interceptors.get(i) instanceof HeadersInterceptor) {
                HeadersInterceptor headersInterceptor = new HeadersInterceptor();
                headersInterceptor.setHeaders(mHeaders);
                interceptors.set(i, headersInterceptor);
            }
        }

        return builder;
    }

    /**
     * Creates a new Retrofit instance per call from the global Retrofit builder, using this
     * request's base URL and client. Retrofit rejects a null base URL, so one must come from the
     * global config, an absolute url or baseUrl().
     */
    protected BaseRequest<R> build() {
        OkHttpClient.Builder okHttpClientBuilder = generateOkHttpClientBuilder();

        Retrofit retrofit = Network.getInstance().getRetrofitBuilder()
                .baseUrl(mBaseUrl)
                .client(okHttpClientBuilder.build())
                .build();

        mApiService = retrofit.create(ApiService.class);
        return this;
    }

    /**
     * Implementations map the stored fields onto one ApiService call; they rely on build() having
     * set mApiService.
     */
    protected abstract Observable<ResponseBody> generateRequest();

}
