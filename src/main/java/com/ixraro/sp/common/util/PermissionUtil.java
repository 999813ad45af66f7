/*
 * Checks runtime permissions against the application context and opens this app's system settings
 * page.
 */
package com.ixraro.sp.common.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

/**
 * 权限工具
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * 是否已获得全部权限
     */
    public static boolean isGranted(String... permissions) {
        // Stops at the first permission not granted; with no arguments it returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Util.getApp(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 打开本应用的系统设置详情页
     */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + Util.getApp().getPackageName()));
        // Started from the top activity, or from the application with FLAG_ACTIVITY_NEW_TASK when
        // there is none.
        ActivityUtil.startActivity(intent);
    }
}
