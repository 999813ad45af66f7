// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (the library
// is not served; 2.x is another package on androidx). Written from the app's callers: hosts one
// content child with a header above and a footer below, pull down at the top refreshes, pull up at
// the bottom loads more, and the finish calls end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh is offered once a refresh listener is set, load-more once a load-more listener is set.
 * The listener is called as soon as the refresh or load-more starts; the header or footer stays
 * open until the matching finish call, then shows the outcome briefly and closes.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    /** How long the header or footer shows "done" or "failed" before it closes, in ms. */
    private static final int FINISH_DURATION = 300;
    /** Pulling moves the header or footer by half the finger's distance. */
    private static final float DRAG_RATE = 0.5f;

    private static DefaultRefreshInitializer sRefreshInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final RefreshHeader mRefreshHeader;
    private final RefreshFooter mRefreshFooter;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mNoMoreData;
    /** Current offset of all children: above 0 the header shows, below 0 the footer. */
    private int mSpinner;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;
    private final Runnable mCloseRunnable = new Runnable() {
        @Override
        public void run() {
            moveSpinner(0);
        }
    };

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeader = sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mRefreshFooter = sFooterCreator != null
                ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moveSpinner(0);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        mRefreshHeader.setPrimaryColors(colors);
        mRefreshFooter.setPrimaryColors(colors);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    /**
     * Opens the header and starts a refresh, as a pull would. Does nothing (false) while a refresh
     * or load-more is running.
     */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * Ends the running refresh. A successful refresh starts paging anew, so it also clears the
     * no-more-data state.
     */
    public void finishRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) {
            return;
        }
        if (success) {
            setNoMoreData(false);
        }
        setState(RefreshState.None);
        mRefreshHeader.onFinish(success);
        postDelayed(mCloseRunnable, FINISH_DURATION);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (mState != RefreshState.Loading) {
            return;
        }
        setState(RefreshState.None);
        mRefreshFooter.onFinish(success);
        postDelayed(mCloseRunnable, FINISH_DURATION);
    }

    /**
     * Ends the running load-more and stops further ones until setNoMoreData(false) or a successful
     * refresh.
     */
    public void finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        finishLoadMore(true);
    }

    public void setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mRefreshFooter.setNoMoreData(noMoreData);
    }

    private void startRefresh() {
        removeCallbacks(mCloseRunnable);
        setState(RefreshState.Refreshing);
        moveSpinner(mRefreshHeader.getView().getMeasuredHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        removeCallbacks(mCloseRunnable);
        setState(RefreshState.Loading);
        moveSpinner(-mRefreshFooter.getView().getMeasuredHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        mState = state;
        mRefreshHeader.onStateChanged(state);
        mRefreshFooter.onStateChanged(state);
    }

    /**
     * The offset jumps at once in this stub; the library animates the header and footer open and
     * closed.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        // Hidden while closed, so their texts do not count as shown.
        mRefreshHeader.getView().setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        mRefreshFooter.getView().setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mRefreshHeader.getView() && child != mRefreshFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child == mRefreshHeader.getView() || child == mRefreshFooter.getView()) {
                continue;
            }
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        View header = mRefreshHeader.getView();
        View footer = mRefreshFooter.getView();
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        View content = getContentView();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // A refresh started before the first layout opens the header now that its height is known.
        if (mState == RefreshState.Refreshing) {
            moveSpinner(header.getMeasuredHeight());
        } else if (mState == RefreshState.Loading) {
            moveSpinner(-footer.getMeasuredHeight());
        } else {
            moveSpinner(mSpinner);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!startDragIfPulled(dy)) {
                    return true;
                }
                if (mPullingDown) {
                    int spinner = (int) (Math.max(0, dy - mTouchSlop) * DRAG_RATE);
                    moveSpinner(spinner);
                    setState(spinner >= mRefreshHeader.getView().getMeasuredHeight()
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    int spinner = (int) (Math.min(0, dy + mTouchSlop) * DRAG_RATE);
                    moveSpinner(spinner);
                    setState(-spinner >= mRefreshFooter.getView().getMeasuredHeight()
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && mState == RefreshState.ReleaseToRefresh) {
                        startRefresh();
                    } else if (released && mState == RefreshState.ReleaseToLoad && !mNoMoreData) {
                        startLoadMore();
                    } else {
                        setState(RefreshState.None);
                        moveSpinner(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag when the finger has moved past the touch slop towards an offered action: down
     * while the content is at its top (refresh), up while it is at its bottom (load-more; with no
     * more data the footer only shows that).
     */
    private boolean startDragIfPulled(float dy) {
        if (!mDragging && mState == RefreshState.None) {
            View content = getContentView();
            // Pull-to-refresh needs a refresh listener in this stub; the library offers it by
            // default even without one.
            if (dy > mTouchSlop && mRefreshListener != null && !canScroll(content, -1)) {
                mDragging = true;
                mPullingDown = true;
            } else if (dy < -mTouchSlop && mLoadMoreListener != null && !canScroll(content, 1)) {
                mDragging = true;
                mPullingDown = false;
            }
            if (mDragging) {
                removeCallbacks(mCloseRunnable);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return mDragging;
    }

    /**
     * Whether the view, or a shown view inside it, can still scroll in the direction (-1 up, 1 down).
     */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
