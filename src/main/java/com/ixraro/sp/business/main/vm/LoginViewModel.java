/*
 * Drives the login screen in two modes held in mType: password login and SMS-code login, toggled
 * by changeLoginType. getCode and submitLogin both require an 11-character phone number.
 * submitLogin then requires the credential of the current mode and sends it to the model with a
 * matching type string. On success the returned login info is saved, and the flow either forces a
 * password change or opens CenterActivity, finishing LoginActivity in both cases. init must run
 * first to select password mode and prefill the phone.
 */
package com.ixraro.sp.business.main.vm;

import android.arch.lifecycle.MutableLiveData;
import android.os.CountDownTimer;

import com.ixraro.sp.business.main.entity.LoginEntity;
import com.ixraro.sp.business.main.model.LoginModel;
import com.ixraro.sp.business.main.view.CenterActivity;
import com.ixraro.sp.business.main.view.ChangePwdActivity;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.ixraro.sp.util.UserUtil;

public class LoginViewModel extends BaseEnforceViewModel {
    private final MutableLiveData<Integer> mType = new MutableLiveData<>();//登录类型（0-密码登录，1-验证码登录）
    public final MutableLiveData<String> phone = new MutableLiveData<>();//手机号
    public final MutableLiveData<String> pwd = new MutableLiveData<>();//用户密码
    public final MutableLiveData<String> code = new MutableLiveData<>();//验证码
    private final MutableLiveData<Long> mCountDown = new MutableLiveData<>();//获取验证码倒计时
    private final LoginModel mModel;

    public LoginViewModel() {
        mModel = new LoginModel();
    }

    public void init() {
        mType.setValue(0);
        phone.setValue(UserUtil.getUserPhone());
    }

    /**
     * Any value other than 1, including null before init, switches to code mode; 1 switches back
     * to password mode.
     */
    public void changeLoginType() {
        if (mType.getValue() != null && mType.getValue() == 1) {
            mType.setValue(0);
        } else {
            mType.setValue(1);
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        String phone = this.phone.getValue();
        // Only the length is checked, e.g. a 10-character entry is rejected here before any
        // request.
        if (ObjectUtil.isEmpty(phone) || phone.length() != 11) {
            showError("请输入正确的手机号");
            return;
        }
        showLoading("获取验证码中...");
        mModel.getCode(phone, new HttpCallback<Object>(this) {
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
        // Same countdown as the change-password screen: 60 s with 1-second ticks, posting whole
        // seconds left and 0 at the end.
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

    public void submitLogin() {
        Integer type = mType.getValue();
        String phone = this.phone.getValue();
        String pwd = this.pwd.getValue();
        String code = this.code.getValue();
        if (ObjectUtil.isEmpty(phone) || phone.length() != 11) {
            showError("请输入正确的手机号");
            return;
        }
        // Only the credential of the active mode is required. A null type counts as password mode,
        // matching the mapping below.
        if (type != null && type == 1) {
            if (ObjectUtil.isEmpty(code)) {
                showError("");
                return;
            }
        } else {
            if (ObjectUtil.isEmpty(pwd)) {
                showError("");
                return;
            }
        }
        // Type 1 sends "captcha" with the code, and anything else sends "password" with the
        // password, e.g. mType 0 sends the pwd field.
        String type_login = type != null && type == 1 ? "captcha" : "password";
        String credential = type != null && type == 1 ? code : pwd;
        showLoading("");
        mModel.submitLogin(type_login, phone, credential, new HttpCallback<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity body) {
                // A successful call with an empty body is still treated as a failure.
                if (body == null) {
                    showError("");
                } else {
                    //保存登录信息
                    UserUtil.saveLoginInfo(body, phone);
                    // Login info is saved before branching, so both the password-change path and
                    // the home path start with it stored. getIsAuth 1 forces the password change;
                    // any other value goes to the home screen.
                    if (body.getIsAuth() == 1) {
                        //需要弹窗提示并修改密码
                        showErrorDismiss("为提升全国旅游监管服务平台安全防护水平，按照国家网络安全等级保护相关要求，需要各位用户对平台账户密码进行强化，请按照以下提示完成密码修改操作。", dialog -> {
                            //跳转到修改密码页面
                            ActivityUtil.startActivity(ChangePwdActivity.class);
                            // In both branches LoginActivity is finished only after the target
                            // screen has been started.
                            ActivityUtil.finishActivity(LoginActivity.class, true);
                        });
                    } else {
                        //跳转到首页
                        hideLoading();
                        // Only this branch calls hideLoading explicitly.
                        ActivityUtil.startActivity(CenterActivity.class);
                        ActivityUtil.finishActivity(LoginActivity.class, true);
                    }
                }
            }

            @Override
            public void onFail(ResponseException ex) {
                showError(ex.getMessage());
            }
        });
    }

    public MutableLiveData<Integer> getType() {
        return mType;
    }

    public MutableLiveData<Long> getCountDown() {
        return mCountDown;
    }
}
