// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.constant.RefreshState (the
// library is not served).
package com.scwang.smartrefresh.layout.constant;

/**
 * Where a SmartRefreshLayout is: idle, dragged (before or past the trigger point), refreshing or
 * loading.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
