/*
 * Replaces any upstream failure with an Observable that fails with the ResponseException built by
 * ExceptionHandler, so downstream sees only the mapped code and message.
 */
package com.ixraro.sp.common.network.function;

import com.ixraro.sp.common.network.exception.ExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 异常中断错误处理
 */
public class ErrorFunction<T> implements Function<Throwable, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(ExceptionHandler.handleException(throwable));
    }
}
