// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.header.ClassicsHeader (the
// library is not served).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * The classic header: spinner plus a text telling the user what pulling does.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        show(false, "下拉可以刷新");
    }

    @Override
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh:
                show(false, "下拉可以刷新");
                break;
            case ReleaseToRefresh:
                show(false, "释放立即刷新");
                break;
            case Refreshing:
                show(true, "正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish(boolean success) {
        show(false, success ? "刷新完成" : "刷新失败");
    }
}
