// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshInternal (the library
// is not served): what a header or footer offers the layout that hosts it.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    void setPrimaryColors(int... colors);

    /**
     * Called by the layout on every state change while it drags, refreshes or loads.
     */
    void onStateChanged(RefreshState state);

    /**
     * Called when the refresh or load-more ends; shows the outcome while the layout collapses.
     */
    void onFinish(boolean success);
}
