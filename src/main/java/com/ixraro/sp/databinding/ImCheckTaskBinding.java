/*
 * Base binding for the im_check_task layout. It holds a bindable adapter and a bindable data
 * entity but exposes no views as fields. Static inflate and bind methods without a component
 * argument forward to their deprecated overloads using DataBindingUtil's default component, and
 * the concrete subclass implements both setters.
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

import com.ixraro.sp.business.check.adapter.CheckTaskAdapter;
import com.ixraro.sp.business.check.entity.CheckTaskEntity;

public abstract class ImCheckTaskBinding extends ViewDataBinding {
    /**
     * Marked bindable so setAdapter can announce changes; getAdapter returns it.
     */
    @Bindable
    protected CheckTaskAdapter mAdapter;
    @Bindable
    protected CheckTaskEntity mData;

    /**
     * No views are passed up, since this layout's bound views are held privately by the subclass.
     */
    protected ImCheckTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAdapter(@Nullable CheckTaskAdapter Adapter);
    @Nullable
    public CheckTaskAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setData(@Nullable CheckTaskEntity Data);
    @Nullable
    public CheckTaskEntity getData() {
        return mData;
    }

    @NonNull
    public static ImCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds because im_check_task is the layout whose binding class is
        // ImCheckTaskBinding.
        return (ImCheckTaskBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_check_task, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ImCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImCheckTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ImCheckTaskBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_check_task, null, false, _bindingComponent);
    }
    @NonNull
    public static ImCheckTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImCheckTaskBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ImCheckTaskBinding)bind(_bindingComponent, view, com.ixraro.sp.R.layout.im_check_task);
    }
}
