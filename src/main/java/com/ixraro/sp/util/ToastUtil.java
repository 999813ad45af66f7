/*
 * Keeps one shared Toast and reuses it, so a new message replaces the text of the current toast
 * instead of queueing another one.
 */
package com.ixraro.sp.util;

import android.widget.Toast;

import com.ixraro.sp.common.util.Util;

public class ToastUtil {

    private static Toast mToast;

    public static void toast(String msg){
        if (mToast == null) {
            mToast = Toast.makeText(Util.getApp(), msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
