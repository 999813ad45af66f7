/*
 * Wraps the two network calls of the change-password screen: first a verification code is
 * requested without a phone number, then the code and the new password are posted as JSON.
 */
package com.ixraro.sp.business.main.model;

import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdModel {

    public void getCode(HttpCallback<Object> callback) {
        Network.get("user/getCaptchaWithoutPhone")
                .enqueue(callback);
    }

    public void changePwd(String code, String pwd, HttpCallback<String> callback) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("passwd", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Network.post("user/changePwd")
                .json(obj.toString())
                .enqueue(callback);
    }


}
