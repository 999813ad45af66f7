/*
 * Holds the upload reply: an integer status and the list of uploaded file addresses, each wrapped
 * in an UploadBean. UploadBean exposes only a getter, so its url keeps whatever value it was
 * filled with, or null.
 */
package com.ixraro.sp.business.main.entity;

import java.util.List;

/**
 * 文件上传（UrlInterface.UPLOADFILE）返回的数据，error_code 为 0 表示成功，res_data 按上传顺序给出文件地址
 */
public class UploadEntity {

    private int error_code;

    private List<UploadBean> res_data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public List<UploadBean> getRes_data() {
        return res_data;
    }

    public void setRes_data(List<UploadBean> res_data) {
        this.res_data = res_data;
    }

    public static class UploadBean {

        private String url;

        public String getUrl() {
            return url;
        }

    }
}
