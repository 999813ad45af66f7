/*
 * Forwards each observer event to a Callback: start to onStart, each item to onSuccess, completion
 * to onComplete, and the mapped ResponseException to onError. A null callback turns every event
 * into a no-op. Calls run on whichever thread delivers the event, with no scheduler switch.
 */
package com.ixraro.sp.common.network.observer;

import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.exception.ResponseException;

/**
 * 执行回调
 * @param <T>
 */
public class CallbackObserver<T> extends BaseObserver<T>{

    private Callback<T> mCallback;

    public CallbackObserver(Callback<T> callback) {
        mCallback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCallback != null) {
            mCallback.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        super.onNext(t);
        if (mCallback != null) {
            mCallback.onSuccess(t);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mCallback != null) {
            mCallback.onComplete();
        }
    }

    @Override
    public void onError(ResponseException exception) {
        if (mCallback != null) {
            mCallback.onError(exception);
        }
    }

}
