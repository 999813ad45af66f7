/*
 * Wraps the version-check reply: an integer status, a message and a nested UpdateInfo with the
 * newest version's code, name, notes and download address. WelcomeActivity compares that version
 * code with the installed build to decide whether to offer an update.
 */
package com.ixraro.sp.business.main.entity;

/**
 * 版本检查（UrlInterface.UPDATE_APP）返回的数据，error_code 为 0 表示成功
 */
public class UpdateEntity {

    private int error_code;

    private String error_msg;

    /**
     * Stays null unless it is set, so callers must check it before reading UpdateInfo.
     */
    private UpdateInfo res_data;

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

    public UpdateInfo getRes_data() {
        return res_data;
    }

    public void setRes_data(UpdateInfo res_data) {
        this.res_data = res_data;
    }

    /**
     * 最新版本信息
     */
    public static class UpdateInfo {

        // 版本号，与 BuildConfig.VERSION_CODE 比较
        private int version_code;

        // 版本名称
        private String version_name;

        // 更新说明
        private String description;

        // apk 下载地址
        private String download_url;

        /**
         * A value larger than the running build's version code means a newer build is on offer; an
         * equal or smaller value means none is.
         */
        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getDescription() {
            return description;
        }

        public String getDownload_url() {
            return download_url;
        }

    }
}
