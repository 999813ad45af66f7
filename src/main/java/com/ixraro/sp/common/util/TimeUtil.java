package com.ixraro.sp.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * 按格式把日期转成字符串
     *
     * @param date    日期
     * @param pattern 格式，如 yyyy-MM-dd
     */
    public static String date2String(Date date, String pattern) {
        // A new formatter on each call because SimpleDateFormat is not thread-safe; a bad pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
