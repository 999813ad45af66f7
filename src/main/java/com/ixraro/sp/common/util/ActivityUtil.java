/*
 * Tracks live activities in a static list ordered by recency and uses its last entry as the top
 * page for starting and finishing activities. LIFECYCLE_CALLBACKS moves an activity to the end
 * when it is created or resumed and drops it when destroyed, so the list stays current only while
 * these callbacks are registered with the Application. The starting helpers get their context from
 * Util.getTopActivityOrApp and add FLAG_ACTIVITY_NEW_TASK whenever that context is not an
 * Activity.
 */
package com.ixraro.sp.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 页面工具：跟踪已创建的页面（最后一个为栈顶），从栈顶页面启动或结束页面。
 * 没有页面时用 Application 启动并加 FLAG_ACTIVITY_NEW_TASK。
 */
public final class ActivityUtil {

    /**
     * 已创建未销毁的页面，按创建或回到前台的先后排列
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    /**
     * The list holds strong references to each tracked activity until onActivityDestroyed removes
     * it.
     */
    static final Application.ActivityLifecycleCallbacks LIFECYCLE_CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resuming an activity already in the list only reorders it; for example, creating A
            // then B and resuming A gives [B, A], making A the top.
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    private ActivityUtil() {
    }

    /**
     * 忘掉所有页面（换了 Application 时）
     */
    static void clear() {
        ACTIVITIES.clear();
    }

    private static void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list only once.
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    /**
     * 栈顶页面，没有时返回 null
     */
    public static Activity getTopActivity() {
        // getLast would throw on an empty list, hence the check.
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.getLast();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, clz);
    }

    /**
     * @param extras 作为 Intent 的 extras
     * @param clz    目标页面
     */
    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        Context context = Util.getTopActivityOrApp();
        Intent intent = new Intent(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(context, intent);
    }

    public static void startActivity(Intent intent) {
        startActivity(Util.getTopActivityOrApp(), intent);
    }

    private static void startActivity(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(null, activity, clz, requestCode);
    }

    public static void startActivityForResult(Bundle extras, Activity activity, Class<? extends Activity> clz, int requestCode) {
        // The result comes back to the given activity's onActivityResult, so this path uses the
        // passed activity, not the top one.
        Intent intent = new Intent(activity, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * 结束该类的所有页面
     *
     * @param clz        页面类
     * @param isLoadAnim false 时不播放退出动画
     */
    public static void finishActivity(Class<? extends Activity> clz, boolean isLoadAnim) {
        // Iterates over a copy, so changes to the list during the loop cannot break the iteration.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
                if (!isLoadAnim) {
                    // Must come after finish to replace its exit animation; 0, 0 means no
                    // animation.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * 结束除栈顶以外的所有页面
     */
    public static void finishAllActivitiesExceptNewest() {
        List<Activity> activities = new ArrayList<>(ACTIVITIES);
        // size - 1 stops before the last entry, which is the top; with zero or one page nothing is
        // finished.
        for (int i = 0; i < activities.size() - 1; i++) {
            activities.get(i).finish();
        }
    }
}
