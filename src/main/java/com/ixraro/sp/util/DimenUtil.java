/*
 * Returns the default display's width or height in pixels, read into a fresh DisplayMetrics
 * through the application's WindowManager. Each call queries the display again, so the result
 * reflects the rotation at the time of the call.
 */
package com.ixraro.sp.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ixraro.sp.common.util.Util;

public class DimenUtil {
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) Util.getApp().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }
    public static int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) Util.getApp().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }
}
