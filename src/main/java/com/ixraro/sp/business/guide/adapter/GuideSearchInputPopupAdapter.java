/*
 * Adapts a fixed string array to list rows with one highlighted entry. Each row is a TextView
 * colored by whether its position equals the current item, and setCurrentItem moves the highlight
 * and redraws the list.
 */
package com.ixraro.sp.business.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixraro.sp.R;

public class GuideSearchInputPopupAdapter extends BaseAdapter {

    private final String[] mData;
    /**
     * Position of the highlighted row; it starts at the first entry.
     */
    private int mCurrentItem = 0;

    public GuideSearchInputPopupAdapter (String[] data) {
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The casts below require the root of this row layout to be a TextView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_guide_search_input_popup, parent, false);
        }
        // Both branches set the background and the text color, so a recycled view never keeps the
        // highlight of the row it showed before.
        if (mCurrentItem == position) {
            convertView.setBackgroundColor(-1444377);
            ((TextView) convertView).setTextColor(-14277082);
        } else {
            convertView.setBackgroundColor(-1);
            ((TextView) convertView).setTextColor(-7566196);
        }
        ((TextView) convertView).setText(getItem(position));

        return convertView;
    }

    public void setCurrentItem(int position){
        // Selecting the row that is already highlighted returns early and skips the redraw.
        if (mCurrentItem == position) return;
        mCurrentItem = position;
        notifyDataSetChanged();
    }

}
