// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (the library
// is not served); written from the app's callers, members they use only.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as listeners and the default initializer see it.
 */
public interface RefreshLayout {
    /**
     * colors[0] is the background of header and footer, colors[1] their text colour.
     */
    void setPrimaryColors(int... colors);
}
