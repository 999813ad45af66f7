/*
 * Stores one int under key in the preferences file named node, using commit so the write finishes
 * before the method returns and its success is returned.
 */
package com.ixraro.sp.util;

import android.content.Context;

import com.ixraro.sp.common.util.Util;

public class SharedPreferencesUtil {
        public static boolean setSharedPreferences(String node, String key, int value) {
            return Util.getApp().getSharedPreferences(node,Context.MODE_MULTI_PROCESS)
                    .edit().putInt(key,value).commit();
        }
}
