/*
 * Draws a straight divider after every item except the last in a RecyclerView: a horizontal bar in
 * vertical lists and a vertical bar otherwise. getItemOffsets reserves mSize pixels after each
 * non-last item, and onDraw paints into that gap using the same isLastItem test, so gaps and bars
 * stay in step. Each end of a bar can be cut short by a broken length, and drawBroken fills that
 * part with its own color unless the color is 0. The setters only change fields, so a change shows
 * on the next draw pass.
 */
package com.ixraro.sp.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：画在相邻两行之间（最后一行之后不画）。分割线两端可以留出一段（broken），
 * 留出的部分可以用另一种颜色填充（默认透明，即露出列表背景）。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 竖直方向的列表（画横线）；其他值按水平方向（画竖线）
     */
    private static final int VERTICAL = 1;

    /**
     * Only the value 1 selects the vertical branch; any other value lays the divider out as a
     * vertical bar to the right of each item.
     */
    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One paint serves both ends, so its color is set again before every broken fill.
     */
    private final Paint mBrokenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * These are broken lengths in pixels and stay 0 until set; in a vertical list they trim the
     * left and right ends, otherwise the top and bottom ends.
     */
    private int mLeftBroken;
    private int mRightBroken;
    /**
     * These are the fill colors of the trimmed ends; 0 makes drawBroken skip the fill, leaving
     * that part undrawn.
     */
    private int mLeftBrokenColor;
    private int mRightBrokenColor;

    /**
     * @param orientation 列表方向，1 竖直（横线），0 水平（竖线）
     * @param color       分割线颜色
     * @param size        分割线粗细（px）
     */
    public DividerItemDecoration(int orientation, int color, int size) {
        mOrientation = orientation;
        mSize = size;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mBrokenPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 左端（竖直列表）或上端（水平列表）留出的长度
     */
    public void setLeftBroken(int leftBroken) {
        setLeftBroken(leftBroken, 0);
    }

    /**
     * @param leftBroken 留出的长度（px）
     * @param color      留出部分的填充色，0 为透明
     */
    public void setLeftBroken(int leftBroken, int color) {
        mLeftBroken = leftBroken;
        mLeftBrokenColor = color;
    }

    /**
     * 右端（竖直列表）或下端（水平列表）留出的长度
     */
    public void setRightBroken(int rightBroken) {
        setRightBroken(rightBroken, 0);
    }

    /**
     * @param rightBroken 留出的长度（px）
     * @param color       留出部分的填充色，0 为透明
     */
    public void setRightBroken(int rightBroken, int color) {
        mRightBroken = rightBroken;
        mRightBrokenColor = color;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Items with no adapter position get no gap, the same as the last item, because isLastItem
        // treats NO_POSITION as last.
        if (isLastItem(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            // The gap sits below each item in a vertical list and to its right otherwise, which is
            // exactly where onDraw paints the bar.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                // The bar starts past the bottom margin and adds the child's translation, so it
                // moves along with item animations.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                int bottom = top + mSize;
                drawBroken(c, left, top, left + mLeftBroken, bottom, mLeftBrokenColor);
                drawBroken(c, right - mRightBroken, top, right, bottom, mRightBrokenColor);
                // For example, with a parent width of 1080, no padding and a left broken length of
                // 48, the bar covers 48 to 1080, and 0 to 48 is painted only if the left color is
                // nonzero.
                c.drawRect(left + mLeftBroken, top, right - mRightBroken, bottom, mPaint);
            } else {
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                int right = left + mSize;
                drawBroken(c, left, top, right, top + mLeftBroken, mLeftBrokenColor);
                drawBroken(c, left, bottom - mRightBroken, right, bottom, mRightBrokenColor);
                c.drawRect(left, top + mLeftBroken, right, bottom - mRightBroken, mPaint);
            }
        }
    }

    private void drawBroken(Canvas c, int left, int top, int right, int bottom, int color) {
        // Color 0 means no fill, and a zero or negative length leaves no area to paint.
        if (color == 0 || right <= left || bottom <= top) {
            return;
        }
        mBrokenPaint.setColor(color);
        c.drawRect(left, top, right, bottom, mBrokenPaint);
    }

    private boolean isLastItem(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Compares against State's item count, so with 5 items position 4 is the last one.
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
