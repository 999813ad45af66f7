/*
 * A ListView with pull-to-refresh at the top and pull-to-load at the bottom. onTouchEvent turns
 * finger moves, damped by OFFSET_RADIO, into a taller header (updateHeaderHeight) or a padded
 * footer (updateFooterStretch). On release, it either starts refresh or load or collapses the
 * pull. mPullRefreshing and mPullLoading block new pulls until stopRefresh or stopLoadMore clears
 * them. Item clicks go through a wrapper that subtracts the header count and turns a tap on the
 * footer into a load.
 */
package com.ixraro.sp.view.stretchablelistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉加载更多的列表
 * 在顶部下拉时头部跟着拉长，拉过一定高度松手回调 onRefresh，直到 stopRefresh；
 * 在底部上拉时尾部跟着拉长，拉过一定高度松手（或点“查看更多”）回调 more，直到 stopLoadMore。
 * 滑动中手指向上、向下分别回调 toUp、toDown（每次改变方向回调一次）。
 * 头部和尾部不算在列表项里：OnItemClickListener 收到的 position 是 adapter 中的位置。
 */
public class StretchableListView extends ListView {

    /**
     * Each callback receives this list and runs from touch or click handling on the UI thread.
     */
    public interface IXListViewListener {
        /**
         * 下拉刷新
         */
        void onRefresh(View view);

        /**
         * 上拉加载更多
         */
        void more(View view);

        /**
         * 手指向上滑动
         */
        void toUp(View view);

        /**
         * 手指向下滑动
         */
        void toDown(View view);
    }

    /**
     * 拉动的阻尼，手指移动 1.8 像素头部（尾部）拉长 1 像素
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * These states only choose the hint texts in setHeaderState and setFooterState; the logic
     * itself reads heights and flags.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    private IXListViewListener mListener;
    /**
     * -1 means there is no reference point yet; release sets it back to -1.
     */
    private float mLastY = -1;
    /**
     * 本次滑动的方向，1 向上，-1 向下，0 还没有
     */
    private int mDirection;

    /**
     * 拉过这个高度松手才刷新或加载，也是刷新时头部停留的高度
     */
    private final int mPullDelta;

    /**
     * Holds a text exactly mPullDelta tall at its bottom; the header's own height is
     * mHeaderHeight, so pulling reveals the text from its lower edge up.
     */
    private final LinearLayout mHeaderView;
    private final TextView mHeaderText;
    private int mHeaderHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing;

    private final LinearLayout mFooterView;
    private final TextView mFooterText;
    /**
     * Extra bottom padding of the footer in pixels, never negative; the header grows by height,
     * the footer by padding.
     */
    private int mFooterStretch;
    private boolean mEnablePullLoad = true;
    private boolean mPullLoading;

    public StretchableListView(Context context) {
        this(context, null);
    }

    public StretchableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public StretchableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 100px at density 2 or 150px at density 3.
        mPullDelta = (int) (50 * density);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderView.setGravity(Gravity.BOTTOM);
        mHeaderText = newHintText(context);
        mHeaderView.addView(mHeaderText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPullDelta));
        // Zero height keeps the header hidden until it is pulled.
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);
        setHeaderState(STATE_NORMAL);

        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.VERTICAL);
        mFooterText = newHintText(context);
        mFooterView.addView(mFooterText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPullDelta));
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added as selectable so a tap on it reaches the wrapped click listener.
        addFooterView(mFooterView, null, true);
        setFooterState(STATE_NORMAL);
        // 没有设置点击监听时，点尾部也加载更多
        setOnItemClickListener(null);
    }

    private TextView newHintText(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        return textView;
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * 是否可以下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        // Disabling also ends a refresh in progress on screen, without telling the listener.
        mEnablePullRefresh = enable;
        if (!enable) {
            mPullRefreshing = false;
            setHeaderHeight(0);
            setHeaderState(STATE_NORMAL);
        }
    }

    /**
     * 是否可以上拉加载更多；不可以时尾部不显示
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Enabling and disabling both reset the footer and clear an unfinished load.
        mPullLoading = false;
        setFooterStretch(0);
        setFooterState(STATE_NORMAL);
        // Only the text is hidden; with the text gone and padding at zero, the footer row has no
        // height.
        mFooterText.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新结束，头部收起
     */
    public void stopRefresh() {
        // Does nothing unless a refresh is running, so an extra call is harmless.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderHeight(0);
            setHeaderState(STATE_NORMAL);
        }
    }

    /**
     * 加载结束，尾部恢复
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            // The stretch was already reset on release, so only the text needs to change back.
            setFooterState(STATE_NORMAL);
        }
    }

    /**
     * position 不含头部；点到头部时不回调，点到尾部时加载更多
     */
    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, with one header and three items: positions 1 to 3 become 0 to 2,
                // and position 4 is the footer, since 3 >= dataCount 3, which starts a load.
                int dataPosition = position - getHeaderViewsCount();
                // getCount includes the header and footer rows, so both are subtracted.
                int dataCount = getCount() - getHeaderViewsCount() - getFooterViewsCount();
                if (dataPosition >= dataCount) {
                    if (mEnablePullLoad && !mPullLoading) {
                        startLoadMore();
                    }
                    return;
                }
                if (dataPosition >= 0 && listener != null) {
                    listener.onItemClick(parent, view, dataPosition, id);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a gesture whose first event here is not ACTION_DOWN, so its first move measures a
        // delta of 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaY means the finger moved down.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                notifyDirection(deltaY);
                // The top is checked first; an already open header also lets an upward move shrink
                // it, since the height is clamped at zero.
                if (getFirstVisiblePosition() == 0 && (mHeaderHeight > 0 || deltaY > 0)
                        && mEnablePullRefresh && !mPullRefreshing) {
                    // 在顶部：头部跟着拉长或缩短
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (getLastVisiblePosition() == getCount() - 1 && (mFooterStretch > 0 || deltaY < 0)
                        && mEnablePullLoad && !mPullLoading) {
                    // 在底部：尾部跟着拉长或缩短
                    updateFooterStretch(-deltaY / OFFSET_RADIO);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手
                mLastY = -1;
                // While a refresh is running, the header stays at mPullDelta.
                if (mHeaderHeight > 0 && !mPullRefreshing) {
                    // Must exceed mPullDelta; at density 2, a pull of exactly 180px of finger
                    // movement gives 100 and collapses, while 198px gives 110 and refreshes.
                    if (mEnablePullRefresh && mHeaderHeight > mPullDelta) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (mFooterStretch > 0) {
                    // Decided before setFooterStretch(0) because that call clears mFooterStretch.
                    boolean load = mEnablePullLoad && !mPullLoading && mFooterStretch > mPullDelta;
                    setFooterStretch(0);
                    if (load) {
                        startLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        // super always gets the event, so normal scrolling and item clicks go on while the list
        // stretches.
        return super.onTouchEvent(ev);
    }

    private void notifyDirection(float deltaY) {
        if (mListener == null) {
            return;
        }
        // Fires once per change of direction; because ACTION_DOWN resets mDirection to 0, the
        // first move of each gesture also fires.
        if (deltaY < 0 && mDirection != 1) {
            mDirection = 1;
            mListener.toUp(this);
        } else if (deltaY > 0 && mDirection != -1) {
            mDirection = -1;
            mListener.toDown(this);
        }
    }

    private void updateHeaderHeight(float delta) {
        // The int cast drops the fraction on each move; for example, 0 plus 5.9 gives 5.
        setHeaderHeight((int) (mHeaderHeight + delta));
        setHeaderState(mHeaderHeight > mPullDelta ? STATE_READY : STATE_NORMAL);
        // 拉动时保持在顶部
        setSelection(0);
    }

    private void updateFooterStretch(float delta) {
        setFooterStretch((int) (mFooterStretch + delta));
        setFooterState(mFooterStretch > mPullDelta ? STATE_READY : STATE_NORMAL);
    }

    private void startRefresh() {
        mPullRefreshing = true;
        // Held at mPullDelta, the height of the text, so "正在加载..." shows in full.
        setHeaderHeight(mPullDelta);
        setHeaderState(STATE_LOADING);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListener != null) {
            mListener.more(this);
        }
    }

    private void setHeaderHeight(int height) {
        // Clamps pushes past zero, so the layout never gets a negative height.
        mHeaderHeight = Math.max(height, 0);
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.height = mHeaderHeight;
        mHeaderView.setLayoutParams(lp);
    }

    private void setFooterStretch(int stretch) {
        mFooterStretch = Math.max(stretch, 0);
        // Padding below the text lengthens the row without moving the text.
        mFooterView.setPadding(0, 0, 0, mFooterStretch);
    }

    private void setHeaderState(int state) {
        if (state == STATE_READY) {
            mHeaderText.setText("松开刷新数据");
        } else if (state == STATE_LOADING) {
            mHeaderText.setText("正在加载...");
        } else {
            mHeaderText.setText("下拉刷新");
        }
    }

    private void setFooterState(int state) {
        if (state == STATE_READY) {
            mFooterText.setText("松开载入更多");
        } else if (state == STATE_LOADING) {
            mFooterText.setText("正在加载...");
        } else {
            mFooterText.setText("查看更多");
        }
    }
}
