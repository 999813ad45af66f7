/*
 * Process-wide singleton holding one int status. It starts at STATUS_FORCE_KILLED in every new
 * process and changes only through setAppStatus, so a page can tell whether the startup page has
 * run in this process.
 */
package com.ixraro.sp.common.util;

/**
 * 应用状态：进程被系统回收后直接恢复某个页面时状态仍为 1，启动页把它设为正常。
 */
public class AppStatusManager {

    /**
     * 未经启动页启动（进程新建或被回收后恢复）
     */
    public static final int STATUS_FORCE_KILLED = 1;
    /**
     * 已经过启动页
     */
    public static final int STATUS_NORMAL = 2;

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int mAppStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int appStatus) {
        mAppStatus = appStatus;
    }
}
