/*
 * Static helpers that convert dp to pixels using the system display density, and wrap a color int
 * in a solid ColorDrawable.
 */
package com.ixraro.sp.common.util;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * 界面工具
 */
public final class UiUtil {

    private UiUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 颜色转成纯色 Drawable
     */
    public static Drawable color2Drawable(int color) {
        return new ColorDrawable(color);
    }
}
