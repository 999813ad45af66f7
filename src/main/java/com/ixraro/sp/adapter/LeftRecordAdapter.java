/*
 * Feeds a ListView with LeftRecord rows, reusing row views through a holder stored as the view's
 * tag. Rows come from the adapter's list, which setData grows in place at a chosen index before
 * refreshing. A record whose guide id is 0 is drawn as a no-data row instead of the guide details.
 */
package com.ixraro.sp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.entityy.LeftRecord;
import com.ixraro.sp.entityy.LocationEntity;
import com.ixraro.sp.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class LeftRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so setData also changes the list that was handed
     * to the constructor.
     */
    private List<LeftRecord> data;

    public LeftRecordAdapter(Context context, List<LeftRecord> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null here; otherwise an out-of-range position throws from List.get.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * insertIndex is where the records go: 0 prepends the new records, the current size appends
     * them. An index past the size throws.
     */
    public void setData(List<LeftRecord> data, int insertIndex) {
        // Created here so that an adapter built with null data can still receive records; on this
        // fresh empty list insertIndex must be 0.
        if (this.data == null) {
            this.data = new ArrayList<LeftRecord>();
        }
        this.data.addAll(insertIndex, data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LeftHolder holder;
        // A new row inflates the layout once and caches its seven views in a LeftHolder tag. A
        // recycled row reads that holder back, so later calls only rebind data.
        if (convertView == null) {
            holder = new LeftHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.leftrecord_layout, null);
            holder.guideTime = (TextView) convertView
                    .findViewById(R.id.guide_time);
            holder.guideName = (TextView) convertView
                    .findViewById(R.id.guide_name);
            holder.guideLocation = (TextView) convertView
                    .findViewById(R.id.guide_location);
            holder.guideIcon = (ImageView) convertView
                    .findViewById(R.id.guide_icon);
            holder.tv_no_data = (TextView) convertView
                    .findViewById(R.id.tv_no_data);
            holder.ll_content = (LinearLayout) convertView
                    .findViewById(R.id.ll_content);
            holder.left_record_img = (ImageView) convertView
                    .findViewById(R.id.left_record_img);

            convertView.setTag(holder);

        } else {
            holder = (LeftHolder) convertView.getTag();
        }

        // TimeUtil converts the stored UTC time for display; an empty result clears the view so
        // that a recycled row does not show an old time.
        String created_at = TimeUtil.utc2Local(data.get(position).getCreated_at());
        if (TextUtils.isEmpty(created_at)) {
            holder.guideTime.setText("");
        } else {
            holder.guideTime.setText(created_at);
        }

        String guide_user_name = data.get(position).getGuide_user_name();
        holder.guideName.setText(guide_user_name);

        // A missing location and a location with an empty name both fall back to the same fixed
        // no-location text.
        LocationEntity location = data.get(position).getLocation();
        if (location != null) {
            String locationName = location.getName();
            if (TextUtils.isEmpty(locationName)) {
                holder.guideLocation.setText("暂无位置信息");
            } else {
                holder.guideLocation.setText(locationName);
            }
        } else {
            holder.guideLocation.setText("暂无位置信息");
        }

        String guide_avatar = data.get(position).getGuide_avatar();
        // The avatar is loaded only while a context is held; with a null context the icon is left
        // untouched.
        if (context != null) {
            ImageLoader.getInstance().loadImage(context, guide_avatar, holder.guideIcon, new LoaderOption()
                    .defRes(R.mipmap.user));
        }

        // Guide id 0 marks a record with no guide, which shows only the no-data text. Both
        // branches set all three visibilities, because a recycled row may come from the other
        // kind.
        if (data.get(position).getGuide_id() == 0) {
            holder.tv_no_data.setVisibility(View.VISIBLE);
            holder.ll_content.setVisibility(View.GONE);
            holder.left_record_img.setVisibility(View.GONE);
        } else {
            holder.tv_no_data.setVisibility(View.GONE);
            holder.ll_content.setVisibility(View.VISIBLE);
            holder.left_record_img.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private class LeftHolder {
        TextView guideName, guideTime, guideLocation, tv_no_data;
        ImageView guideIcon, left_record_img;
        LinearLayout ll_content;
    }

}
