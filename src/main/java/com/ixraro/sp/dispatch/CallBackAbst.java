/*
 * Turns each OkHttp reply into either a typed result or a failure report for a BaceShowInter
 * listener. On HTTP 200 it reads the body once and parses it with Gson into the subclass's type
 * argument T. It calls doResponse when error_code is 0 and otherwise reports the server's
 * error_code and error_msg; parse errors and non-200 codes become fixed failure codes. Every
 * outcome is posted through ShowHandle to the main looper, so the listener runs on the UI thread
 * even though OkHttp calls in from a worker thread.
 */
package com.ixraro.sp.dispatch;

import android.util.Log;

import com.ixraro.sp.entityy.BaseBean;
import com.ixraro.sp.showInter.BaceShowInter;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class CallBackAbst<T extends BaseBean> implements Callback {
    protected int requestCode;
    protected ShowHandle handle;

    /**
     * Each runnable checks this reference for null, because the listener may be cleared between
     * the reply and the UI turn; if it has been cleared, the failure report is dropped.
     */
    private SoftReference<BaceShowInter> softReference;

    public CallBackAbst(BaceShowInter showInter, int requestCode) {
        softReference = new SoftReference<>(showInter);
        this.requestCode = requestCode;//请求code，回调回去好辨别不同的请求
        // The handler is tied to the main looper, so the callback itself may be built on any
        // thread.
        handle = new ShowHandle();
    }

    @Override
    public void onFailure(final Call call, IOException e) {
        e.printStackTrace();
        handle.post(new Runnable() {
            @Override
            public void run() {
                if(null != softReference && null != softReference.get()) {
                    softReference.get().onFailed(requestCode,BaceShowInter.NETERRORCODE, "网络异常", call.request().url().toString());
                }
            }
        });
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        if (HttpURLConnection.HTTP_OK == response.code()) {
            // string() consumes the body and can be read only once, which is why the error branch
            // parses this same json string again.
            String json = response.body().string();
            final T t ;
            try{
                // getClasses runs inside the try, so a subclass with no concrete type argument is
                // reported as a JSON error instead of throwing on the worker thread.
                t = (T) new Gson().fromJson(json,getClasses());
                // Gson returns null for an empty body. That case reaches the else branch, where
                // new JSONObject on empty text throws and the catch reports a JSON error.
                if (null!=t && 0 == t.getError_code()) {
                        handle.post(new Runnable() {
                            @Override
                            public void run() {
                                // doResponse runs even when the listener reference has been
                                // cleared.
                                doResponse(t);
                            }
                        });
                } else {
                    /**
                     * error_code、error_msg
                     */
                    JSONObject jsonObject = new JSONObject(json);
                    // If a key is missing, optInt gives 0 and optString gives an empty string.
                    final int code = jsonObject.optInt("error_code");
                    final String str = jsonObject.optString("error_msg");
                        handle.post(new Runnable() {
                            @Override
                            public void run() {
                                if(null != softReference && null != softReference.get()) {
                                    Request request = response.request();
                                    String url = null!=request?request.url().toString():null;
                                    softReference.get().onFailed(requestCode,code, str,url);
                                }
                            }
                        });
                }
            }catch (Exception e){
                e.printStackTrace();
                // Log.i throws on a null message, which is what getMessage returns for many
                // exceptions, so the message goes through String.valueOf.
                Log.i("Exception", String.valueOf(e.getMessage()));
                handle.post(new Runnable() {
                    @Override
                    public void run() {
                        if(null != softReference && null != softReference.get()) {
                            softReference.get().onFailed(requestCode,BaceShowInter.JSONERRORCODE, "json解析异常",response.request().url().toString());
                        }
                    }
                });
            }
        } else {
            handle.post(new Runnable() {
                @Override
                public void run() {
                    if(null != softReference && null != softReference.get()) {
                        // The HTTP status fills both the request-code and error-code slots, and
                        // the url is null. For example, a 500 reply calls onFailed(500, 500,
                        // message, null); the caller's requestCode is not passed.
                        softReference.get().onFailed(response.code(),response.code(), "服务器开小差啦",null);
                    }
                }
            });
        }
    }

    /**
     * Reads T from the direct superclass. This works only for a class declared as
     * CallBackAbst<SomeBean>, such as an anonymous new CallBackAbst<SomeBean>(...){}. A deeper
     * subclass or a parameterized type argument makes one of the casts throw.
     */
    private Class getClasses(){
        Type getType = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType =(ParameterizedType)getType;
        Type[] types = parameterizedType.getActualTypeArguments();
        return (Class)types[0];
    }
    /**
     * Called on the main thread with a parsed result whose error_code is 0.
     */
    public  abstract void doResponse(T t);
}
