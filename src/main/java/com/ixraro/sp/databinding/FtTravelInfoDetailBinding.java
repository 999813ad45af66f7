/*
 * Declares the binding for the ft_travel_info_detail layout, which exposes only its RecyclerView
 * and has no bindable variables. The static inflate methods build it from a LayoutInflater, and
 * bind wraps a view already inflated from that layout. FtTravelInfoDetailBindingImpl provides the
 * concrete class.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.sp.R;

public abstract class FtTravelInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected FtTravelInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView is the only view this binding exposes, and callers set its adapter and
        // layout themselves.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FtTravelInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the default binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates R.layout.ft_travel_info_detail, passing root and attachToRoot through to the
        // inflation.
        return ViewDataBinding.<FtTravelInfoDetailBinding>inflateInternal(inflater, R.layout.ft_travel_info_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FtTravelInfoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelInfoDetailBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FtTravelInfoDetailBinding>inflateInternal(inflater, R.layout.ft_travel_info_detail, null, false, component);
    }

    public static FtTravelInfoDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FtTravelInfoDetailBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from ft_travel_info_detail.
        return (FtTravelInfoDetailBinding)bind(component, view, R.layout.ft_travel_info_detail);
    }
}
