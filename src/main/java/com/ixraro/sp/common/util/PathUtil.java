/*
 * Returns the absolute path of the shared external storage root, obtained through Environment.
 */
package com.ixraro.sp.common.util;

import android.os.Environment;

/**
 * 路径工具
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * 外部存储根目录
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
