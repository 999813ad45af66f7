/*
 * Adds request parameters and the response wrapper class on top of the base request. Both are
 * seeded from the Network singleton when the request is constructed. Every setter changes this
 * instance and returns it cast to R, so calls chain on the concrete subclass.
 */
package com.ixraro.sp.common.network.request;

import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.model.ApiResult;
import com.ixraro.sp.common.network.model.HttpParams;

import java.util.LinkedHashMap;

/**
 * 发送api请求的基类
 * R目前只能是GetRequest或者PostRequest
 */
@SuppressWarnings("unchecked")
public abstract class BaseApiRequest<R extends BaseApiRequest> extends BaseRequest<R> {
    protected HttpParams mParams;
    protected Class<? extends ApiResult> mApiResultClz;

    public BaseApiRequest(String url) {
        super(url);

        // The global common params are copied in before any per-request ones, so removeAllParams
        // also drops them.
        mParams = new HttpParams();
        Network network = Network.getInstance();
        if (network.getCommonParams() != null) mParams.put(network.getCommonParams());
        // When this class is null, GetRequest and PostRequest decode the body straight into the
        // callback type with dataTransformer instead of going through apiResultTransformer.
        mApiResultClz = network.getApiResultClz();
    }

    public R params(String key, String value) {
        mParams.put(key, value);
        return (R) this;
    }

    public R params(LinkedHashMap<String, String> params) {
        mParams.put(params);
        return (R) this;
    }

    public R params(HttpParams params) {
        mParams.put(params);
        return (R) this;
    }

    public R removeParam(String key) {
        mParams.remove(key);
        return (R) this;
    }

    public R removeAllParams() {
        mParams.clear();
        return (R) this;
    }

    public R apiResultClz(Class<? extends ApiResult> clz) {
        mApiResultClz = clz;
        return (R) this;
    }

}
