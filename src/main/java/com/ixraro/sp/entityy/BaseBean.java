/*
 * Response envelope that other results extend: error_code 0 means success, otherwise error_msg
 * carries the message, and subclasses add the payload.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

/**
 * 接口返回的外层：error_code 为 0 表示成功，否则 error_msg 为错误信息；数据由子类的 res_data 给出
 */
public class BaseBean implements Serializable {
    protected int error_code;
    protected String error_msg;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
