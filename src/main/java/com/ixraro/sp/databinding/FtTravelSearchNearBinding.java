/*
 * Base binding for the ft_travel_search_near layout. It exposes five views (a map view, a list, a
 * container and two floating buttons) and holds a bindable fragment. Each static inflate or bind
 * method without a component argument passes DataBindingUtil's default component to its deprecated
 * overload. That overload inflates or binds the fixed layout resource and casts the result, while
 * the concrete subclass supplies setView.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.MapView;
import com.ixraro.sp.business.check.view.TravelSearchNearFragment;

public abstract class FtTravelSearchNearBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabDown;
    @NonNull
    public final FloatingActionButton fabLocation;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Marked bindable so setView can announce changes with notifyPropertyChanged; getView returns
     * it.
     */
    @Bindable
    protected TravelSearchNearFragment mView;

    /**
     * The subclass pulls the view references out of its mapped bindings array and passes them
     * here. _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FtTravelSearchNearBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabDown, FloatingActionButton fabLocation, FrameLayout flContainer, MapView mapView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabDown = fabDown;
        this.fabLocation = fabLocation;
        this.flContainer = flContainer;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }
    public abstract void setView(@Nullable TravelSearchNearFragment View);
    @Nullable
    public TravelSearchNearFragment getView() {
        return mView;
    }

    @NonNull
    public static FtTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FtTravelSearchNearBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.ft_travel_search_near, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FtTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtTravelSearchNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FtTravelSearchNearBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.ft_travel_search_near, null, false, _bindingComponent);
    }
    @NonNull
    public static FtTravelSearchNearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtTravelSearchNearBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (FtTravelSearchNearBinding)bind(_bindingComponent, view, com.ixraro.sp.R.layout.ft_travel_search_near);
    }
}
