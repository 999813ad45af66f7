// Stand-in for the Umeng analytics SDK com.umeng.analytics.MobclickAgent (an analytics service;
// the served 7.5.3 lacks setPageCollectionMode/PageMode). Keeps sessions and page durations in
// memory and logs them; nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    /**
     * How pages are collected. LEGACY_MANUAL: activities report only the session through
     * onResume/onPause, pages are reported by hand through onPageStart/onPageEnd.
     */
    public enum PageMode {
        LEGACY_MANUAL
    }

    private static final String TAG = "MobclickAgent";
    private static PageMode sPageMode;
    private static String sSessionContext;
    private static long sSessionStart;
    private static final Map<String, Long> sPageStarts = new HashMap<>();
    private static final Map<String, Long> sPageDurations = new HashMap<>();

    public static void setPageCollectionMode(PageMode mode) {
        sPageMode = mode;
    }

    /**
     * Starts the session for the resumed activity; outside manual page mode the activity also
     * counts as a page.
     */
    public static void onResume(Context context) {
        sSessionContext = context.getClass().getName();
        sSessionStart = System.currentTimeMillis();
        if (sPageMode != PageMode.LEGACY_MANUAL) {
            onPageStart(context.getClass().getSimpleName());
        }
    }

    public static void onPause(Context context) {
        if (sPageMode != PageMode.LEGACY_MANUAL) {
            onPageEnd(context.getClass().getSimpleName());
        }
        if (context.getClass().getName().equals(sSessionContext)) {
            Log.d(TAG, "session " + sSessionContext + " " + (System.currentTimeMillis() - sSessionStart) + "ms");
            sSessionContext = null;
        }
    }

    public static void onPageStart(String pageName) {
        sPageStarts.put(pageName, System.currentTimeMillis());
    }

    /**
     * Adds the time since the page's onPageStart to its total; an end without a start is ignored.
     */
    public static void onPageEnd(String pageName) {
        Long start = sPageStarts.remove(pageName);
        if (start == null) {
            return;
        }
        long duration = System.currentTimeMillis() - start;
        Long total = sPageDurations.get(pageName);
        sPageDurations.put(pageName, (total == null ? 0 : total) + duration);
        Log.d(TAG, "page " + pageName + " " + duration + "ms, total " + sPageDurations.get(pageName) + "ms");
    }
}
