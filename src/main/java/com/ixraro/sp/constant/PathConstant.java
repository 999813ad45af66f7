package com.ixraro.sp.constant;

import com.ixraro.sp.common.util.PathUtil;

/**
 * description : 文件目录地址
 */
public interface PathConstant {
    /**
     * 执法APP文件夹
     */
    String ENFORCE_PACKAGE = PathUtil.getExternalStoragePath() + "/Enforce";
    /**
     * APK下载保存目录
     */
    String ENFORCE_PACKAGE_APK = ENFORCE_PACKAGE + "/apk";
    /**
     * 电子文档下载保存目录
     */
    String ENFORCE_PACKAGE_DOCUMENT = ENFORCE_PACKAGE + "/document";
    /**
     *腾讯浏览器存储路径
     */
    String ENFORCE_PACKAGE_TBS = ENFORCE_PACKAGE + "/tbs";

}
