/*
 * Lists PunishmentsBean records in a ListView with two text lines per row, from a list that
 * addData grows and clear empties. The context is held only through a SoftReference and is read
 * when a new row must be inflated.
 */
package com.ixraro.sp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.entityy.PunishmentsBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class PunishmentAdapter extends BaseAdapter {

    /**
     * Holds the context softly. getView needs it to still be reachable when it inflates a new row;
     * otherwise holder stays null and the binding below throws.
     */
    private SoftReference<Context> softReference;

    private ArrayList<PunishmentsBean> punishments;

    public PunishmentAdapter(Context context,  ArrayList<PunishmentsBean> punishments) {
        softReference = new SoftReference<>(context);
        this.punishments = punishments;
    }

    /**
     * Appends to the end and refreshes only when rewards is non-null; a null argument changes
     * nothing beyond creating an empty list.
     */
    public void addData(List<PunishmentsBean> rewards, int state) {
        if (this.punishments == null) {
            this.punishments = new ArrayList<>();
        }
        if (null != rewards) {
            punishments.addAll(rewards);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list without calling notifyDataSetChanged, so callers must refresh the view
     * themselves or through a later addData.
     */
    public void clear() {
        if (punishments != null) {
            punishments.clear();
        }
    }

    @Override
    public int getCount() {
        return punishments == null ? 0 : punishments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardHolder holder = null;
        if (convertView == null) {
            //保存布局控件信息
            if (softReference != null) {
                Context context = softReference.get();
                if (context != null) {
                    holder = new RewardHolder();
                    // 布局填充器
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // 创建一个View对象，去充满这个自定义的layout，并且方面返回
                    convertView = inflater.inflate(R.layout.reward_layout, null);
                    holder.time = (TextView)convertView.findViewById(R.id.reward_time);
                    holder.title = (TextView) convertView.findViewById(R.id.reward_name);
                    //添加的时候在你的view对象中添加一个setTag对象，只要你到布局中获取view该对象的所有控件对象都会被添加
                    convertView.setTag(holder);
                }
            }
        } else {
            //convertView进入到这个方法的时候他的Tag就已经把创建的convertView添加，所以可以取出直接绑定打点了
            holder = (RewardHolder) convertView.getTag();
        }

        // The time view shows the execution date and the question separated by two spaces; the
        // title view shows getPublishment.
        holder.time.setText(punishments.get(position).getExecution_date() + "  " + punishments.get(position).getQuestion());
        holder.title.setText(punishments.get(position).getPublishment());

        return convertView;
    }

    private boolean contains(PunishmentsBean reward) {
        for (PunishmentsBean r : punishments) {
            if (r.equals(reward)) {
                return true;
            }
        }
        return false;
    }

    private class RewardHolder {
        TextView title, time;
    }

}
