/*
 * Shortens large numbers with Chinese unit suffixes: values of at least 100,000,000 are divided
 * and given 亿, and values of at least 10,000 are given 万, with at most two decimals and trailing
 * zeros dropped. For example, 123456 becomes 12.35万 and 20000 becomes 2万; smaller or negative
 * values are printed as they are.
 */
package com.ixraro.sp.util;

import java.text.DecimalFormat;

public class DataFormatUtil {
    public static String intWithin4Length(int num){
        DecimalFormat myformat = new DecimalFormat("#0.##");
        if (num >= 100000000) {
            return myformat.format(num / 100000000.0) + "亿";
        } else if (num >= 10000) {
            return myformat.format(num / 10000.0) + "万";
        }
        return String.valueOf(num);
    }

    public static String doubleWithin4Length(double num){
        DecimalFormat myformat = new DecimalFormat("#0.##");
        if (num >= 100000000) {
            return myformat.format(num / 100000000.0) + "亿";
        } else if (num >= 10000) {
            return myformat.format(num / 10000.0) + "万";
        }
        return String.valueOf(num);
    }
}
