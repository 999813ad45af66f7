/*
 * Supplies a fixed string array to an Android list widget, one TextView row per string. The row at
 * mCurrentItem is highlighted with a tinted background and darker text. setCurrentItem moves the
 * highlight and redraws all rows.
 */
package com.ixraro.sp.business.check.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixraro.sp.R;

/**
 * 描述: 搜索输入框 弹出 Adapter
 */

public class TravelSearchInputPopupAdapter extends BaseAdapter {

    private final String[] mData;
    /**
     * Highlighted position, starting at row 0.
     */
    private int mCurrentItem = 0;

    public TravelSearchInputPopupAdapter(String[] data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public String getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row layout's root must be a TextView, since getView casts convertView to one.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_travel_search_input_popup,
                    parent, false);
        }

        // Both branches set the background and the text color, so a recycled view never keeps a
        // previous row's highlight.
        if (mCurrentItem == position) {
            convertView.setBackgroundColor(0xFFF9F2EA);
            ((TextView) convertView).setTextColor(0xFF262626);
        } else {
            convertView.setBackgroundColor(Color.WHITE);
            ((TextView) convertView).setTextColor(0xFF8C8C8C);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }

    public void setCurrentItem(int currentItem) {
        // Skips the redraw when the position is unchanged.
        if (mCurrentItem == currentItem) {
            return;
        }
        mCurrentItem = currentItem;
        notifyDataSetChanged();
    }
}
