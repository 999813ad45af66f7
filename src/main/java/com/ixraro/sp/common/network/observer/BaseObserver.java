/*
 * Base RxJava observer that funnels every error into the abstract onError(ResponseException). A
 * ResponseException passes through unchanged; any other throwable is first mapped by
 * ExceptionHandler. onNext and onComplete are empty defaults.
 */
package com.ixraro.sp.common.network.observer;

import com.ixraro.sp.common.network.exception.ExceptionHandler;
import com.ixraro.sp.common.network.exception.ResponseException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ResponseException) {
            onError((ResponseException) e);
        } else {
            onError(ExceptionHandler.handleException(e));
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onError(ResponseException exception);

}
