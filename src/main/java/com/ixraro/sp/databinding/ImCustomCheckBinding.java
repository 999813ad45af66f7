/*
 * Base binding for the im_custom_check layout. It exposes four text views (status, time, title and
 * type) and holds a bindable adapter and data entity whose setters the concrete subclass
 * implements. Static inflate and bind methods without a component argument forward to deprecated
 * overloads using DataBindingUtil's default component. Those overloads inflate or bind the fixed
 * layout resource.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixraro.sp.business.check.adapter.CustomCheckAdapter;
import com.ixraro.sp.business.check.entity.CustomCheckEntity;

public abstract class ImCustomCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected CustomCheckAdapter mAdapter;
    @Bindable
    protected CustomCheckEntity mData;

    /**
     * The subclass finds the four labels and passes them up here so callers can reach them
     * directly. The local field count is how many observable fields the subclass watches.
     */
    protected ImCustomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    public abstract void setAdapter(@Nullable CustomCheckAdapter Adapter);
    @Nullable
    public CustomCheckAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable CustomCheckEntity Data);
    @Nullable
    public CustomCheckEntity getData() {
        return mData;
    }

    @NonNull
    public static ImCustomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImCustomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; otherwise root supplies only
        // layout parameters.
        return (ImCustomCheckBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_custom_check, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ImCustomCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImCustomCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a view group
        // itself.
        return ViewDataBinding.<ImCustomCheckBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_custom_check, null, false, _bindingComponent);
    }
    @NonNull
    public static ImCustomCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImCustomCheckBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an im_custom_check layout.
        return (ImCustomCheckBinding)bind(_bindingComponent, view, com.ixraro.sp.R.layout.im_custom_check);
    }
}
