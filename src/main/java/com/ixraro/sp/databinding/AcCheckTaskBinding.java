/*
 * Declares the binding for the check task list layout, exposing its RecyclerView and
 * SmartRefreshLayout and holding the activity and view model as bindable variables. The static
 * helpers inflate or bind ac_check_task; the forms without a component use DataBindingUtil's
 * default one. A subclass supplies the setters, which store the variable and request a rebind.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CheckTaskActivity;
import com.ixraro.sp.business.check.vm.CheckTaskViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract  class AcCheckTaskBinding extends ViewDataBinding {
    @Bindable
    protected CheckTaskActivity mView;
    @Bindable
    protected CheckTaskViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will use.
     */
    protected AcCheckTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setView(CheckTaskActivity View);
    public CheckTaskActivity getView() {
        return mView;
    }
    public abstract void setViewModel(CheckTaskViewModel ViewModel);
    public CheckTaskViewModel getViewModel() {
        return mViewModel;
    }
    public static AcCheckTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCheckTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates ac_check_task, attaching to root only when attachToRoot is true, and returns
        // the binding for the root view.
        return ViewDataBinding.<AcCheckTaskBinding>inflateInternal(inflater, R.layout.ac_check_task, root, attachToRoot, bindingComponent);
    }
    public static AcCheckTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCheckTaskBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached; the caller places the root view.
        return ViewDataBinding.<AcCheckTaskBinding>inflateInternal(inflater, R.layout.ac_check_task, null, false, bindingComponent);
    }
    public static AcCheckTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCheckTaskBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a view inflated from ac_check_task.
        return (AcCheckTaskBinding)bind(bindingComponent, view, R.layout.ac_check_task);
    }
}
