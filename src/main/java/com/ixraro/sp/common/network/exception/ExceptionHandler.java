/*
 * Maps any Throwable from a network call to a ResponseException with an integer code and a
 * message, so callers handle one error type. handleException runs the throwable through a chain of
 * instanceof tests, and the first match wins. HTTP failures keep their status code and
 * server-reported failures keep the server's code. Every other category gets a code from the
 * nested Error interface, which holds 1000 to 1007.
 */
package com.ixraro.sp.common.network.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * 请求网络失败原因
     */
    public static ResponseException handleException(Throwable e) {
        if (e instanceof HttpException) {             //   HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status passes through unchanged, so a 404 response yields a
            // ResponseException with code 404.
            return new ResponseException(httpException.code(), httpException.getMessage());
        } else if (e instanceof ServerException) {    //   服务器返回的错误
            ServerException resultException = (ServerException) e;
            // Keeps the code and message that ApiDataFunction puts in when an ApiResult reports
            // isOk() as false.
            return new ResponseException(resultException.getCode(), resultException.getMessage());
        } else if (e instanceof JsonParseException ||
                e instanceof JSONException ||
                e instanceof JsonSerializer ||
                e instanceof NotSerializableException ||
                e instanceof ParseException) {
            return new ResponseException(Error.PARSE_ERROR, "解析错误");            //均视为解析错误
        } else if (e instanceof ClassCastException) {
            return new ResponseException(Error.CAST_ERROR, "类型转换错误");         //类型转换错误
        } else if (e instanceof ConnectException) {
            return new ResponseException(Error.NETWORK_ERROR, "连接失败");        //  连接错误
        } else if (e instanceof SSLHandshakeException) {
            return new ResponseException(Error.SSL_ERROR, "证书验证失败");        //  证书出错
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            return new ResponseException(Error.TIMEOUT_ERROR, "连接超时");          // 连接超时
        } else if (e instanceof UnknownHostException) {
            return new ResponseException(Error.UNKNOWNHOST_ERROR, "域名解析错误");   // 域名解析错误
        } else if (e instanceof NullPointerException) {
            return new ResponseException(Error.NULLPOINTER_EXCEPTION, "空指针异常");// 空指针异常
        } else {
            // Any throwable not matched above ends here with code 1000, including unchecked
            // exceptions other than ClassCastException and NullPointerException.
            return new ResponseException(Error.UNKNOWN, "未知错误");             // 未知错误
        }
    }

    /**
     * These local codes sit at 1000 and above, outside the 100–599 range of the HTTP statuses
     * passed through by the first branch.
     */
    public interface Error {
        /**
         * 未知错误
         */
        int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        int NETWORK_ERROR = 1002;
        /**
         * 证书验证失败
         */
        int SSL_ERROR = 1003;

        /**
         * 连接超时
         */
        int TIMEOUT_ERROR = 1004;
        /**
         * 类型转换错误
         */
        int CAST_ERROR = 1005;
        /**
         * 域名解析错误
         */
        int UNKNOWNHOST_ERROR = 1006;
        /**
         * 空指针异常
         */
        int NULLPOINTER_EXCEPTION = 1007;
    }
}
