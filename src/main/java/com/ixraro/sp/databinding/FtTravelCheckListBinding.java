/*
 * Declares the binding for the ft_travel_check_list layout. It holds the RecyclerView and
 * SmartRefreshLayout found in that layout and a bindable TravelCheckListViewModel. The static
 * inflate and bind methods build an instance from a LayoutInflater or an existing View through
 * ViewDataBinding. The subclass FtTravelCheckListBindingImpl supplies setViewModel and the view
 * updates.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.vm.TravelCheckListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FtTravelCheckListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Last value passed to setViewModel, which subclasses read when refreshing the views; it stays
     * null until a view model is set.
     */
    @Bindable
    protected TravelCheckListViewModel mViewModel;

    protected FtTravelCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract so the concrete binding can store the model, mark itself dirty and schedule a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable TravelCheckListViewModel viewModel);

    @Nullable
    public TravelCheckListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FtTravelCheckListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Callers that pass no component get the default binding component and reach the same
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelCheckListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates R.layout.ft_travel_check_list, passing root and attachToRoot through to the
        // inflation.
        return ViewDataBinding.<FtTravelCheckListBinding>inflateInternal(inflater, R.layout.ft_travel_check_list, root, attachToRoot, component);
    }

    @NonNull
    public static FtTravelCheckListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelCheckListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the returned root carries no parent
        // layout parameters.
        return ViewDataBinding.<FtTravelCheckListBinding>inflateInternal(inflater, R.layout.ft_travel_check_list, null, false, component);
    }

    public static FtTravelCheckListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FtTravelCheckListBinding bind(View view, Object component) {
        // Binds a view that was already inflated from ft_travel_check_list; the cast assumes the
        // view came from that layout.
        return (FtTravelCheckListBinding)bind(component, view, R.layout.ft_travel_check_list);
    }
}
