/*
 * Base RecyclerView adapter over a mutable list of rows. onCreateViewHolder inflates, through data
 * binding, the layout the subclass names for a view type, ties it to the given LifecycleOwner and
 * wraps it in BindingViewHolder. onBindViewHolder passes the binding, row data, view type and
 * position to onBindItem and then flushes the bindings. The data-changing methods edit mList and
 * send the matching narrow notification, except setNewDatas, which refreshes everything.
 */
package com.ixraro.sp.common.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：每行是一个数据绑定布局，子类在 onBindItem 中设置绑定变量。
 *
 * @param <T> 行数据类型
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BindingViewHolder> {

    /**
     * getDatas hands out this same list, so edits made through it send no notification and must be
     * followed by a notify call.
     */
    protected List<T> mList = new ArrayList<>();

    private final LifecycleOwner mLifecycleOwner;

    /**
     * @param lifecycleOwner 行绑定的 LifecycleOwner，行布局中的 LiveData 随它更新
     */
    public BaseAdapter(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutResId(viewType), parent, false);
        // Without an owner, LiveData bound in the row layout would not update the row.
        binding.setLifecycleOwner(mLifecycleOwner);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        onBindItem(holder.mBinding, mList.get(position), holder.getItemViewType(), position);
        // Applying bindings now instead of on the next frame keeps a recycled row from briefly
        // showing the previous item's values and lets RecyclerView measure the final content.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 绑定一行
     *
     * @param binding   行布局的绑定
     * @param data      行数据
     * @param viewType  行类型
     * @param dataIndex 行在数据中的位置
     */
    protected abstract void onBindItem(ViewDataBinding binding, T data, int viewType, int dataIndex);

    /**
     * @param viewType 行类型
     * @return 该类型的行布局 id
     */
    protected abstract int getLayoutResId(int viewType);

    /**
     * 替换全部数据，null 表示清空
     */
    public void setNewDatas(List<T> datas) {
        mList.clear();
        // Clears even when datas is null; the elements are copied into mList, so later changes to
        // the caller's list do not reach the adapter.
        if (datas != null) {
            mList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加到末尾
     */
    public void addDatas(List<T> datas) {
        // Null or empty input sends no notification.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Example: with 10 rows and 3 new ones, start is 10 and positions 10 to 12 are notified as
        // inserted.
        int start = mList.size();
        mList.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public List<T> getDatas() {
        return mList;
    }

    public T getData(int index) {
        return mList.get(index);
    }

    public void addData(int index, T data) {
        // index may range from 0 to size; outside that range List.add throws
        // IndexOutOfBoundsException before any notification.
        mList.add(index, data);
        notifyItemInserted(index);
    }

    public void removeData(int index) {
        // An out-of-range index throws IndexOutOfBoundsException before notifying.
        mList.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * 持有行绑定的 ViewHolder
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding mBinding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
