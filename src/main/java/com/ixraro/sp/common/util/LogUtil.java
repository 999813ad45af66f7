package com.ixraro.sp.common.util;

/**
 * 日志工具
 */
public final class LogUtil {

    /**
     * On by default until logSwitch(false) is called.
     */
    private static boolean sLogSwitch = true;

    private LogUtil() {
    }

    /**
     * 日志总开关
     *
     * @param logSwitch true 输出日志
     */
    public static void logSwitch(boolean logSwitch) {
        sLogSwitch = logSwitch;
    }
}
