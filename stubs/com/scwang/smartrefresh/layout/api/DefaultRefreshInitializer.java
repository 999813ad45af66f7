// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer
// (the library is not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Runs for every SmartRefreshLayout as it is built (EnforceApplication sets one).
 */
public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
