// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshFooter (the library
// is not served).
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown below the content while pulling up and loading more.
 */
public interface RefreshFooter extends RefreshInternal {
    /**
     * True once every page is loaded: the footer says so instead of offering to load.
     */
    void setNoMoreData(boolean noMoreData);
}
