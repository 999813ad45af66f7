/*
 * Feeds a list widget with reward or punishment rows, each showing a date line and a title taken
 * from one RewardsBean. The list passed to the constructor is kept by reference, so addData and
 * clear change that same list object. getView recycles row views through a RewardHolder stored as
 * the view tag. It inflates new rows only while the softly held Context can still be reached.
 */
package com.ixraro.sp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.entityy.RewardsBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class RewardAdapter  extends BaseAdapter {

    private SoftReference<Context> softReference;
    private ArrayList<RewardsBean> rewards;
    /**
     * When 1, the date line ends with a punishment label; any other value gives a reward label.
     */
    private int flag;

    public RewardAdapter(Context context, ArrayList<RewardsBean> rewards, int flag) {
        softReference = new SoftReference<>(context);
        this.rewards = rewards;
        this.flag = flag;
    }


    /**
     * Appends rows at the end and refreshes the widget. A null rows leaves the list unchanged and
     * sends no refresh, while a null list is first replaced by a new empty one.
     */
    public void addData(List<RewardsBean> rows, int page) {
        if (this.rewards == null) {
            this.rewards = new ArrayList<>();
        }
        if (rows != null) {
            this.rewards.addAll(rows);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (this.rewards != null) {
            this.rewards.clear();
        }
    }

    @Override
    public int getCount() {
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RewardHolder holder = null;
        // A recycled view already carries its holder as its tag, so only a fresh row is inflated
        // and has its two TextViews looked up.
        if (convertView == null){
            if (softReference != null ) {
                Context context = softReference.get();
                if (context != null) {
                    holder = new RewardHolder();
                    View view = LayoutInflater.from(context).inflate(R.layout.reward_layout, null);
                    holder.time=view.findViewById(R.id.reward_time);
                    holder.title=view.findViewById(R.id.reward_name);
                    view.setTag(holder);
                    convertView=view;
                }
            }
        }else {
            holder= (RewardHolder) convertView.getTag();
        }
        if(flag==1){
            holder.time.setText(rewards.get(position).getDecision_date()+" 获得惩罚");
        }else {
            holder.time.setText(rewards.get(position).getDecision_date()+" 获得奖励");
        }
        // The title view shows what was decided, as in PunishmentAdapter.
        holder.title.setText(rewards.get(position).getPublishment());
        return convertView;
    }

    private boolean contains(RewardsBean data) {
        for (RewardsBean item : rewards) {
            if (item.equals(data)) {
                return true;
            }
        }
        return false;
    }

    private class RewardHolder {
        TextView time;
        TextView title;
    }

}
