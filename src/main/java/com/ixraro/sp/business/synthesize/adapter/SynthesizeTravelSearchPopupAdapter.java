/*
 * Feeds a fixed array of strings to a list-style popup and highlights one chosen position. The
 * highlight uses a tinted background with dark text, while the other rows are white with grey
 * text. setCurrentItem moves the highlight and redraws the list only when the choice really
 * changes.
 */
package com.ixraro.sp.business.synthesize.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixraro.sp.R;

public class SynthesizeTravelSearchPopupAdapter extends BaseAdapter {

    private final String[] mData;
    /**
     * Starts at 0, so the first entry is highlighted until setCurrentItem is called.
     */
    private int mCurrentItem = 0;

    public SynthesizeTravelSearchPopupAdapter(String[] data) {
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
        // Reuses a recycled row when there is one. The item layout's root is cast to TextView, so
        // it must be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_synthesize_travel_search_popup, parent, false);
        }
        // Both branches set both colours, because a recycled row keeps the colours of its previous
        // position.
        if (mCurrentItem == position) {
            convertView.setBackgroundColor(0xFFFFEEF0);
            ((TextView) convertView).setTextColor(0xFF262626);
        } else {
            convertView.setBackgroundColor(0xFFFFFFFF);
            ((TextView) convertView).setTextColor(0xFF8C8C8C);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }

    public void setCurrentItem(int currentItem) {
        // Skips a needless redraw when the choice is unchanged. An index outside the array simply
        // highlights no row.
        if (mCurrentItem == currentItem) {
            return;
        }
        mCurrentItem = currentItem;
        notifyDataSetChanged();
    }
}
