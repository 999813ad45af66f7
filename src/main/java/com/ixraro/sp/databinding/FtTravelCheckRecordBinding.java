/*
 * Declares the binding for the ft_travel_check_record layout. It exposes a RecyclerView, a
 * SmartRefreshLayout, the tvStartTime and tvEndTime TextViews and the vwLine View. It also holds
 * two bindable variables: a TravelCheckRecordFragment and a TravelCheckRecordViewModel. Static
 * inflate and bind methods build an instance from a LayoutInflater or an existing View, and
 * FtTravelCheckRecordBindingImpl fills in the setters, the visibility updates and the click
 * routing.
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
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.TravelCheckRecordFragment;
import com.ixraro.sp.business.check.vm.TravelCheckRecordViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FtTravelCheckRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final View vwLine;
    /**
     * The fragment that the click listeners call back into; while it is null, clicks on the bound
     * views do nothing.
     */
    @Bindable
    protected TravelCheckRecordFragment mView;
    /**
     * Supplies the noDataFlag LiveData that decides which of two containers is visible.
     */
    @Bindable
    protected TravelCheckRecordViewModel mViewModel;

    protected FtTravelCheckRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEndTime,
        TextView tvStartTime, View vwLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.vwLine = vwLine;
    }

    /**
     * Implemented by the concrete binding, which also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setView(@Nullable TravelCheckRecordFragment view);

    @Nullable
    public TravelCheckRecordFragment getView() {
        return mView;
    }

    /**
     * Abstract like setView; the concrete binding stores the model and rereads noDataFlag on the
     * next pass.
     */
    public abstract void setViewModel(@Nullable TravelCheckRecordViewModel viewModel);

    @Nullable
    public TravelCheckRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FtTravelCheckRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the default binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelCheckRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates R.layout.ft_travel_check_record, passing root and attachToRoot through to the
        // inflation.
        return ViewDataBinding.<FtTravelCheckRecordBinding>inflateInternal(inflater, R.layout.ft_travel_check_record, root, attachToRoot, component);
    }

    @NonNull
    public static FtTravelCheckRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelCheckRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FtTravelCheckRecordBinding>inflateInternal(inflater, R.layout.ft_travel_check_record, null, false, component);
    }

    public static FtTravelCheckRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FtTravelCheckRecordBinding bind(View view, Object component) {
        // Wraps a view already inflated from ft_travel_check_record; the cast relies on the layout
        // id matching.
        return (FtTravelCheckRecordBinding)bind(component, view, R.layout.ft_travel_check_record);
    }
}
