package com.ixraro.sp.common.util;

import android.app.Application;
import android.content.Context;

/**
 * 应用工具：保存 Application 与调试开关，并登记页面生命周期供 {@link ActivityUtil} 跟踪页面栈。
 */
public final class Util {

    private static Application sApp;
    private static boolean sDebug;

    private Util() {
    }

    /**
     * 初始化，须在 Application.onCreate 中调用
     *
     * @param app   应用
     * @param debug 是否调试
     */
    public static void init(Application app, boolean debug) {
        // A second init with the same application keeps the one registered callback; a new
        // application starts with no activities.
        if (sApp != app) {
            if (sApp != null) {
                sApp.unregisterActivityLifecycleCallbacks(ActivityUtil.LIFECYCLE_CALLBACKS);
                ActivityUtil.clear();
            }
            app.registerActivityLifecycleCallbacks(ActivityUtil.LIFECYCLE_CALLBACKS);
        }
        // Set even on repeat calls, so the latest debug flag wins.
        sApp = app;
        sDebug = debug;
    }

    /**
     * Null until init runs; every helper that needs the app fails before then.
     */
    public static Application getApp() {
        return sApp;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * 栈顶页面，没有页面时返回 Application
     */
    public static Context getTopActivityOrApp() {
        Context top = ActivityUtil.getTopActivity();
        // Before init and with no activity, this returns null.
        return top != null ? top : sApp;
    }
}
