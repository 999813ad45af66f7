/*
 * Retrofit interface whose methods each take a full or relative URL per call and return the
 * undecoded ResponseBody as an RxJava Observable. It covers query GET, form POST, raw or object
 * body POST, multipart upload and streamed download.
 */
package com.ixraro.sp.common.network.service;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 通用接口，返回原始数据，由 RxUtil 中的转换器解析
 */
public interface ApiService {

    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody body);

    /**
     * The overload is chosen at compile time: a RequestBody argument goes to the method above, and
     * any other type comes here.
     */
    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body Object body);

    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String url, @Part List<MultipartBody.Part> parts);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
