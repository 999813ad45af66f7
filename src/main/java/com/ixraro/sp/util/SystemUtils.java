/*
 * Reads the device model, brand and SDK level from android.os.Build.
 */
package com.ixraro.sp.util;

import android.os.Build;

public class SystemUtils {
    /**
     * 获取系统硬件信息
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static int getAndroidSDKVersion() {
        int version = 0;
        try {
            // Build.VERSION.SDK holds the level as a string; if it fails to parse, 0 is returned.
            version = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        return version;
    }
}
