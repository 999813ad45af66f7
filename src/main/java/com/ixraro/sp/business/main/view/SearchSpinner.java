/*
 * Provides the two-level dropdown for choosing what to search: a left list of categories and a
 * right list of fields for the highlighted category, shown in a focusable popup window. Tapping a
 * category only switches the right list. Tapping a field reports {category, field} to the
 * listener, together with the category name and the field label, and then closes the popup. show()
 * restores a given choice before opening the popup at the anchor's width.
 */
package com.ixraro.sp.business.main.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.util.UiUtil;

import java.util.Arrays;

public class SearchSpinner {
    /**
     * May stay null; a field click then just closes the popup.
     */
    private OnSpinnerSelectedListener mListener;
    private final RecyclerView mLeftRecyclerView;
    private final RecyclerView mRightRecyclerView;
    private final LeftAdapter mLeftAdapter;
    private final RightAdapter mRightAdapter;
    private final PopupWindow mPopupWindow;

    SearchSpinner(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.vw_search_spinner, null);
        mLeftRecyclerView = rootView.findViewById(R.id.leftRecyclerView);
        mRightRecyclerView = rootView.findViewById(R.id.rightRecyclerView);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mLeftRecyclerView.setHasFixedSize(true);
        mLeftAdapter = new LeftAdapter();
        mLeftRecyclerView.setAdapter(mLeftAdapter);
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRightRecyclerView.setHasFixedSize(true);
        mRightAdapter = new RightAdapter();
        mRightRecyclerView.setAdapter(mRightAdapter);
        // The width of 0 is replaced in show() by the anchor's width, and the true flag makes the
        // popup focusable.
        mPopupWindow = new PopupWindow(rootView, 0, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Picking a category switches the fields listed on the right, and picking a field combines
        // both indexes.
        mLeftAdapter.setListener((pos, type) -> mRightAdapter.setType(pos));
        mRightAdapter.setListener((pos, hint) -> {
            if (mListener != null) {
                // For example, tapping the second field under the third category sends {2, 1},
                // that category's name, and the field label as the hint.
                mListener.onSpinnerSelected(new int[]{mLeftAdapter.getSelectedPosition(), pos},
                        mLeftAdapter.getSelectedType(), hint);
            }
            mPopupWindow.dismiss();
        });
    }

    public void show(View anchor, int[] position) {
        // Negative entries mean no choice and are skipped; the initial {0, -1} highlights the
        // first category but no field. A changed category also fires the left listener, which
        // switches the right list.
        if (position[0] >= 0) {
            mLeftRecyclerView.smoothScrollToPosition(position[0]);
            mLeftAdapter.setSelectedPosition(position[0]);
        }
        if (position[1] >= 0) {
            mRightRecyclerView.smoothScrollToPosition(position[1]);
            // The right list takes the whole pair, because a field highlight applies only under
            // its own category.
            mRightAdapter.setSelectedPosition(position);
        }
        mPopupWindow.setWidth(anchor.getWidth());
        PopupWindowCompat.showAsDropDown(mPopupWindow, anchor, 0, 0, Gravity.NO_GRAVITY);
    }

    public void setListener(OnSpinnerSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSpinnerSelectedListener {
        void onSpinnerSelected(int[] position, String type, String hint);
    }

    private static class LeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final String[] mDatas = new String[]{"导游", "旅行社", "电子合同", "团队"};
        /**
         * Index of the highlighted category; it starts at the first one.
         */
        private int mSelectedPosition = 0;

        public interface OnItemSelectedListener {
            void onItemSelected(int position, String type);
        }

        private OnItemSelectedListener mListener;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(40)));
            textView.setTextColor(0xff404040);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setPadding(UiUtil.dp2px(20), 0, 0, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows are recycled, so non-selected rows must have their background reset.
            if (position == mSelectedPosition) {
                holder.itemView.setBackgroundColor(0xfff6f8fa);
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
            ((TextView) holder.itemView).setText(mDatas[position]);
            // Reads the holder's position at click time, because the bound position can go stale
            // after items change.
            holder.itemView.setOnClickListener(v -> setSelectedPosition(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mDatas.length;
        }

        void setSelectedPosition(int position) {
            // Re-selecting the same row is ignored, so the listener fires only on a real change.
            // Both the old row and the new row are redrawn.
            if (mSelectedPosition == position) {
                return;
            }
            notifyItemChanged(mSelectedPosition);
            mSelectedPosition = position;
            notifyItemChanged(mSelectedPosition);
            if (mListener != null) {
                mListener.onItemSelected(mSelectedPosition, mDatas[mSelectedPosition]);
            }
        }

        int getSelectedPosition() {
            return mSelectedPosition;
        }

        String getSelectedType() {
            return mDatas[mSelectedPosition];
        }

        public void setListener(OnItemSelectedListener listener) {
            mListener = listener;
        }
    }

    private static class RightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * One row of field labels per category, in the same order as the left list's categories;
         * mType indexes the outer array.
         */
        private final String[][] mDatas = new String[][]{
                {"电子导游证号", "导游身份证号", "导游手机号"},
                {"旅行社名称", "经营许可证号", "统一信用代码"},
                {"电子合同编码", "签约人证件号码", "签约人手机号"},
                {"团队编码", "团队导游／领队证号", "目的地"},
        };
        /**
         * Category whose fields are listed; set from the left list.
         */
        private int mType = 0;
        /**
         * Highlighted {category, field} pair; {-1, -1} means none.
         */
        private int[] mSelectedPosition = new int[]{-1, -1};
        private OnItemSelectedListener mListener;

        public interface OnItemSelectedListener {
            void onItemSelected(int position, String hint);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(40)));
            textView.setTextColor(0xff737373);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setPadding(UiUtil.dp2px(11), 0, 0, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A field is highlighted only while its own category is shown; for example, selection
            // {1, 2} darkens row 2 only when mType is 1.
            if (mType == mSelectedPosition[0] && position == mSelectedPosition[1]) {
                ((TextView) holder.itemView).setTextColor(0xff404040);
            } else {
                ((TextView) holder.itemView).setTextColor(0xff737373);
            }
            ((TextView) holder.itemView).setText(mDatas[mType][position]);
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (mListener != null) {
                    // The label is read from the current type at click time.
                    mListener.onItemSelected(pos, mDatas[mType][pos]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas[mType].length;
        }

        public void setListener(OnItemSelectedListener listener) {
            mListener = listener;
        }

        public void setType(int type) {
            // The same type is a no-op; otherwise every row is rebound because all labels change.
            if (type == mType) {
                return;
            }
            mType = type;
            notifyDataSetChanged();
        }

        void setSelectedPosition(int[] position) {
            // Compares contents, so an equal pair skips the redraw.
            if (Arrays.equals(mSelectedPosition, position)) {
                return;
            }
            mSelectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
