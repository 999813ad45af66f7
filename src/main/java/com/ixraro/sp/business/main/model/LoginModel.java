/*
 * Sends the two login requests as GET calls. getCode asks for a captcha for a phone number, and
 * submitLogin sends the type, phone number and that code, expecting a LoginEntity back.
 */
package com.ixraro.sp.business.main.model;

import com.ixraro.sp.business.main.entity.LoginEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

public class LoginModel {

    public void getCode(String phone, HttpCallback<Object> callback) {
        Network.get("user/getCaptcha")
                .params("phoneNum", phone)
                .enqueue(callback);
    }

    public void submitLogin(String type, String phone, String code, HttpCallback<LoginEntity> callback) {
        Network.get("user/login")
                .params("type", type)
                .params("phoneNum", phone)
                .params("code", code)
                .enqueue(callback);
    }
}
