/*
 * Declares the binding for the ft_synthesize_travel_near layout. It holds two floating buttons, a
 * container, a map and a list as public views, and it keeps the fragment passed to setView.
 * inflate builds a new view tree from the layout, while bind attaches to a tree that is already
 * inflated. Both hand the layout id to ViewDataBinding, and FtSynthesizeTravelNearBindingImpl
 * supplies setView and the binding work.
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
import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelNearFragment;

public abstract class FtSynthesizeTravelNearBinding extends ViewDataBinding {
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
    @Bindable
    protected SynthesizeTravelNearFragment mView;
    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected FtSynthesizeTravelNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabDown,
        FloatingActionButton fabLocation,
        FrameLayout flContainer,
        MapView mapView,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabDown = fabDown;
        this.fabLocation = fabLocation;
        this.flContainer = flContainer;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }
    public abstract void setView(@Nullable SynthesizeTravelNearFragment View);
    @Nullable
    public SynthesizeTravelNearFragment getView() {
        return mView;
    }

    @NonNull
    public static FtSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adding it to root when attachToRoot is true, and
        // returns the binding created for that layout.
        return (FtSynthesizeTravelNearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ft_synthesize_travel_near, root, attachToRoot, component);
    }
    @NonNull
    public static FtSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent, so it is attached to nothing until the caller adds
        // it somewhere.
        return (FtSynthesizeTravelNearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ft_synthesize_travel_near, null, false, component);
    }
    public static FtSynthesizeTravelNearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FtSynthesizeTravelNearBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from ft_synthesize_travel_near; the layout id selects which
        // binding is created for it.
        return (FtSynthesizeTravelNearBinding)bind(component, view, R.layout.ft_synthesize_travel_near);
    }
}
