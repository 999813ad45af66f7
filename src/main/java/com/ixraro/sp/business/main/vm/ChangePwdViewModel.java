/*
 * Backs the change-password screen. Fields hold the phone, the SMS code and the new password
 * entered twice. getCode asks the model to send a code and then starts a 60-second countdown.
 * changePwd validates the fields before sending the code and new password to the model. Results
 * reach the screen through the base class's loading, success and error calls and through
 * getCountDown, and a successful change leads to LoginActivity. Call init first so the phone field
 * shows the stored user phone.
 */
package com.ixraro.sp.business.main.vm;

import android.arch.lifecycle.MutableLiveData;
import android.os.CountDownTimer;

import com.ixraro.sp.business.main.model.ChangePwdModel;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.ixraro.sp.util.UserUtil;

import java.util.regex.Pattern;

public class ChangePwdViewModel extends BaseEnforceViewModel {
    public final MutableLiveData<String> phone = new MutableLiveData<>();//手机号
    public final MutableLiveData<String> code = new MutableLiveData<>();//验证码
    public final MutableLiveData<String> pwd = new MutableLiveData<>();//新密码
    public final MutableLiveData<String> pwdConfirm = new MutableLiveData<>();//确认密码
    /**
     * Whole seconds left in the code countdown, posted by startCountDown; it ends at 0.
     */
    private final MutableLiveData<Long> mCountDown = new MutableLiveData<>();//获取验证码倒计时
    private final ChangePwdModel mModel;

    public ChangePwdViewModel() {
        this.mModel = new ChangePwdModel();
    }

    public void init() {
        phone.setValue(UserUtil.getUserPhone());
    }

    /**
     * Unlike the login screen, no phone number is checked or passed to the model here. Only a
     * successful send starts the countdown.
     */
    public void getCode() {
        showLoading("获取验证码中...");
        mModel.getCode(new HttpCallback<Object>(this) {
            @Override
            public void onSuccess(Object body) {
                showSuccess("验证码发送成功，请注意查收");
                //开始倒计时
                startCountDown();
            }

            @Override
            public void onFail(ResponseException ex) {
                showError(ex.getMessage());
            }
        });
    }

    /**
     * 获取验证码成功后开始倒计时
     */
    private void startCountDown() {
        // Runs 60 s and ticks every 1 s. Each tick posts whole seconds left by integer division,
        // e.g. 5,400 ms left posts 5, and onFinish posts 0. postValue queues each value to the
        // main thread.
        new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDown.postValue(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                mCountDown.postValue(0L);
            }
        }.start();
    }

    /**
     * Checks run in order, and the first one that fails shows its message and returns before any
     * request. A request therefore goes out only with a non-empty code and a password that equals
     * its confirmation and has no spaces. pwd.equals is reached only after the empty check, and a
     * null pwdConfirm simply fails the equality.
     */
    public void changePwd() {
        String code = this.code.getValue();
        String pwd = this.pwd.getValue();
        String pwdConfirm = this.pwdConfirm.getValue();
        if (ObjectUtil.isEmpty(code)) {
            showError("");
            return;
        }
        if (ObjectUtil.isEmpty(pwd)) {
            showError("");
            return;
        }
        if (!pwd.equals(pwdConfirm)) {
            showError("两次密码输入不一致");
            return;
        }
        if (!Pattern.matches("", pwd)) {//必须包含大小写字母、数字和常用特殊字符，长度为8~16位
            showError("密码必须包含大小写字母、数字和常用特殊字符，长度为8~16位");
            return;
        }
        if (Pattern.matches("", pwd) || Pattern.matches("", pwd)) {//必须包含并且只能输入大小写字母、数字和常用特殊字符，长度为8~16位
            showError("密码必须包含并且只能输入大小写字母、数字和常用特殊字符，长度为8~16位");
            return;
        }
        if (pwd.contains(" ")) {
            showError("密码不能包含空格");
            return;
        }
        showLoading("");
        mModel.changePwd(code, pwd, new HttpCallback<String>(this) {
            @Override
            public void onSuccess(String body) {
                // On success the dialog is handed a listener that opens LoginActivity.
                showSuccessDismiss("", (dialog) ->
                        ActivityUtil.startActivity(LoginActivity.class));
            }

            @Override
            public void onFail(ResponseException ex) {
                showError(ex.getMessage());
            }
        });
    }

    public MutableLiveData<Long> getCountDown() {
        return mCountDown;
    }
}
