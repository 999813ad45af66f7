/*
 * Sends a GET request with the text parameters as query values and decodes the response into the
 * callback's type. Both execute and enqueue call doRequest, which builds the client, optionally
 * applies the scheduler transformer, then chooses the decoding transformer. A non-null
 * mApiResultClz routes decoding through apiResultTransformer with that wrapper class; otherwise
 * dataTransformer decodes the body directly.
 */
package com.ixraro.sp.common.network.request;

import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.observer.CallbackObserver;
import com.ixraro.sp.common.network.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class GetRequest extends BaseApiRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    public <T> Disposable execute(final Callback<T> callback) {
        return doRequest(true, callback);
    }

    public <T> Disposable enqueue(final Callback<T> callback) {
        return doRequest(false, callback);
    }

    private <T> Disposable doRequest(boolean synchronously, final Callback<T> callback) {
        Observable<ResponseBody> observable = build().generateRequest();

        if (!synchronously) {
            observable = observable.compose(RxUtil.schedulerTransformer());
        }

        // callback.getType() supplies the target type for decoding, so the callback must not be
        // null.
        if (mApiResultClz == null) {
            return observable.compose(RxUtil.dataTransformer(callback.getType()))
                    .subscribeWith(new CallbackObserver<>(callback));
        } else {
            return observable.compose(RxUtil.apiResultTransformer(mApiResultClz, callback.getType()))
                    .subscribeWith(new CallbackObserver<>(callback));
        }
    }

    @Override
    protected Observable<ResponseBody> generateRequest() {
        // Only urlParams are sent; GetRequest has no setter for file parameters.
        return mApiService.get(mUrl, mParams.urlParams);
    }

}
