/*
 * Declares the binding for the ft_travel_search_input layout. It exposes the EditText etContent,
 * the TextView tvType and two bindable variables, a TravelSearchInputFragment and a
 * TravelSearchViewModel. Static inflate methods build an instance from a LayoutInflater through
 * ViewDataBinding, and bind wraps a view already inflated from that layout. The setters are
 * abstract and left to a concrete subclass.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.TravelSearchInputFragment;
import com.ixraro.sp.business.check.vm.TravelSearchViewModel;

public abstract class FtTravelSearchInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvType;
    /**
     * Fragment stored by setView; it stays null until one is set.
     */
    @Bindable
    protected TravelSearchInputFragment mView;
    /**
     * View model stored by setViewModel; it stays null until one is set.
     */
    @Bindable
    protected TravelSearchViewModel mViewModel;

    protected FtTravelSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etContent, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvType = tvType;
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind.
     */
    public abstract void setView(@Nullable TravelSearchInputFragment view);

    @Nullable
    public TravelSearchInputFragment getView() {
        return mView;
    }

    /**
     * Abstract for the same reason as setView; getViewModel returns whatever was last stored.
     */
    public abstract void setViewModel(@Nullable TravelSearchViewModel viewModel);

    @Nullable
    public TravelSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FtTravelSearchInputBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes the default binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelSearchInputBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Inflates R.layout.ft_travel_search_input, passing root and attachToRoot through to the
        // inflation.
        return ViewDataBinding.<FtTravelSearchInputBinding>inflateInternal(inflater, R.layout.ft_travel_search_input, root, attachToRoot, component);
    }

    @NonNull
    public static FtTravelSearchInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FtTravelSearchInputBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FtTravelSearchInputBinding>inflateInternal(inflater, R.layout.ft_travel_search_input, null, false, component);
    }

    public static FtTravelSearchInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FtTravelSearchInputBinding bind(View view, Object component) {
        // The cast relies on the view coming from ft_travel_search_input.
        return (FtTravelSearchInputBinding)bind(component, view, R.layout.ft_travel_search_input);
    }
}
