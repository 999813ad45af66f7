package com.ixraro.sp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间管理工具
 */
public class TimeUtil {
    /**
     * 将UTC时间字符串转换为本地时区的时间字符串
     *
     * @param utc    要转换的UTC时间字符串
     * @param format UTC字符串对应的时间格式
     * @param to     输出的时间格式
     * @return 按to格式化的本地时间字符串
     */
    public static String utc2Local(String utc, String format, String to) {
        Date gpsUTCDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The input is parsed as UTC, and the output is formatted in the device's default time
        // zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            gpsUTCDate = sdf.parse(utc);

        } catch (ParseException e) {
            e.printStackTrace();
            return utc;
        }
        // 本地时间对应的格式
        SimpleDateFormat localSDF = new SimpleDateFormat(to);
        localSDF.setTimeZone(TimeZone.getDefault()); // 设置时区为本地默认时区
        // Parsing succeeded to reach this line, so gpsUTCDate is not null.
        return localSDF.format(gpsUTCDate.getTime());
    }


    public static String utc2Local(String utc) {
        return utc2Local(utc, "yyyy-MM-dd'T'HH:mm:ss.SSSS","yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns null for null input; otherwise formats as "yyyy.MM.dd HH:mm" in local time.
     */
    public static String utc2Local1(String utc) {

        if(utc==null){
            return null;
        }
        return utc2Local(utc, "yyyy-MM-dd'T'HH:mm:ss.SSSS","yyyy.MM.dd HH:mm");
    }




}
