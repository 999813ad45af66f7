/*
 * Request callback tied to a view model. For three session error codes, it shows a re-login
 * message through that view model and opens LoginActivity only after the dialog is dismissed.
 * Every other error goes to the subclass's onFail.
 */
package com.ixraro.sp.http;

import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

/**
 * 绑定 ViewModel 的请求回调：未登录或登录过期时提示并在关闭提示后跳转登录页，其他错误交给 onFail
 */
public abstract class HttpCallback<T> extends Callback<T> {
    private final BaseEnforceViewModel mCallbackViewModel;

    public HttpCallback(BaseEnforceViewModel vm) {
        mCallbackViewModel = vm;
    }

    @Override
    public void onError(ResponseException e) {
        if (e.getCode() == 12301211
                || e.getCode() == 12301101
                || e.getCode() == 12301105) {
            // 未登录或登录过期
            mCallbackViewModel.showErrorDismiss("未登录或登录已失效，请重新登录",
                    dialog -> ActivityUtil.startActivity(LoginActivity.class));
        } else {
            // Subclasses never see the three session codes in onFail, only the remaining errors.
            onFail(e);
        }
    }

    public abstract void onFail(ResponseException e);
}
