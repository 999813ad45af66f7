/*
 * Declares the typed binding for the ft_custom_check fragment layout. It exposes a RecyclerView
 * and a SmartRefreshLayout, and holds the fragment and its view model as bindable variables whose
 * setters the subclass supplies. Every static inflate or bind overload resolves to
 * R.layout.ft_custom_check. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.ixraro.sp.business.check.view.CustomCheckFragment;
import com.ixraro.sp.business.check.vm.CustomCheckViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FtCustomCheckBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Set by the subclass setters, which notify property ids 14 and 15 and request a rebind.
     */
    @Bindable
    protected CustomCheckFragment mView;
    @Bindable
    protected CustomCheckViewModel mViewModel;

    /**
     * The subclass finds these views in its bindings array and passes them in, together with how
     * many observed local fields the base class should track.
     */
    protected FtCustomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setView(CustomCheckFragment View);
    public CustomCheckFragment getView() {
        return mView;
    }
    public abstract void setViewModel(CustomCheckViewModel ViewModel);
    public CustomCheckViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing attachToRoot false lets a fragment return the inflated root without adding it to the
     * container itself.
     */
    public static FtCustomCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FtCustomCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // ft_custom_check.
        return (FtCustomCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ft_custom_check, root, attachToRoot, component);
    }
    public static FtCustomCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FtCustomCheckBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent, so the caller places the root itself.
        return (FtCustomCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ft_custom_check, null, false, component);
    }
    public static FtCustomCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FtCustomCheckBinding bind(View view, Object component) {
        // The view must have been inflated from ft_custom_check for the cast to hold.
        return (FtCustomCheckBinding)bind(component, view, R.layout.ft_custom_check);
    }
}
