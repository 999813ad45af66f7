/*
 * Supplies ObservableTransformers for the request pipeline. Two choose threads. The other two turn
 * the raw ResponseBody into T, either directly or by unwrapping an ApiResult envelope, and route
 * any error in the chain through ErrorFunction.
 */
package com.ixraro.sp.common.network.util;

import com.google.gson.reflect.TypeToken;
import com.ixraro.sp.common.network.function.ApiDataFunction;
import com.ixraro.sp.common.network.function.ApiResultFunction;
import com.ixraro.sp.common.network.function.DataFunction;
import com.ixraro.sp.common.network.function.ErrorFunction;
import com.ixraro.sp.common.network.model.ApiResult;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class RxUtil {

    /**
     * 请求在 io 线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> schedulerTransformer() {
        // unsubscribeOn(io) keeps disposal of the request off the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 下载的请求和写文件都在 io 线程，DownloadObserver 自己把回调切到主线程
     */
    public static <T> ObservableTransformer<T, T> downloadSchedulerTransformer() {
        // Staying on io lets the consumer write the stream to disk without blocking the main
        // thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 原始数据直接解析为 T
     */
    public static <T> ObservableTransformer<ResponseBody, T> dataTransformer(TypeToken<T> type) {
        // type.getType() carries the full generic type, for example List<User>, not just its raw
        // class.
        return upstream -> upstream
                .map(new DataFunction<T>(type.getType()))
                .onErrorResumeNext(new ErrorFunction<T>());
    }

    /**
     * 原始数据解析为 apiResultClz&lt;T&gt;，成功时取出数据，失败时抛出 ServerException
     */
    public static <T> ObservableTransformer<ResponseBody, T> apiResultTransformer(Class<? extends ApiResult> apiResultClz, TypeToken<T> type) {
        // The order matters: the envelope is parsed first, then its data is taken out, and only
        // then are errors from either step or from the request handed to ErrorFunction.
        return upstream -> upstream
                .map(new ApiResultFunction<T>(apiResultClz, type.getType()))
                .map(new ApiDataFunction<T>())
                .onErrorResumeNext(new ErrorFunction<T>());
    }
}
