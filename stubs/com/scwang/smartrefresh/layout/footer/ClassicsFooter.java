// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.footer.ClassicsFooter (the
// library is not served).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * The classic footer: spinner plus a text telling the user what pulling up does, or that there is
 * nothing more to load.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context);
        show(false, "上拉加载更多");
    }

    /**
     * Size of the spinner, in dp.
     */
    public ClassicsFooter setDrawableSize(float size) {
        setProgressSize(size);
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        show(false, noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshState state) {
        if (mNoMoreData) {
            return;
        }
        switch (state) {
            case PullUpToLoad:
                show(false, "上拉加载更多");
                break;
            case ReleaseToLoad:
                show(false, "释放立即加载");
                break;
            case Loading:
                show(true, "正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish(boolean success) {
        if (!mNoMoreData) {
            show(false, success ? "加载完成" : "加载失败");
        }
    }
}
