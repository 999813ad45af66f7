/*
 * Declares the typed binding for the ac_travel_info layout. It exposes the app bar, the included
 * header, the tab bar, the add-safe-check text and the view pager as final view fields. It holds
 * two bindable variables, the activity and its view model, and leaves their setters to the
 * concrete subclass. The static inflate and bind methods all resolve to ac_travel_info. The
 * overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.TravelInfoActivity;
import com.ixraro.sp.business.check.vm.TravelInfoViewModel;

public abstract class AcTravelInfoBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final VwHeaderBinding headerView;
    public final TabLayout tabLayout;
    public final TextView tvAddSafeCheck;
    public final ViewPager viewPager;
    /**
     * Bindable variables. A subclass's setter stores the value here and notifies property ids 14
     * and 15.
     */
    @Bindable
    protected TravelInfoActivity mView;
    @Bindable
    protected TravelInfoViewModel mViewModel;

    /**
     * Receives view references already located by the subclass, plus the count of observed local
     * fields that the base class tracks.
     */
    protected AcTravelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , VwHeaderBinding headerView
        , TabLayout tabLayout
        , TextView tvAddSafeCheck
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerView = headerView;
        this.tabLayout = tabLayout;
        this.tvAddSafeCheck = tvAddSafeCheck;
        this.viewPager = viewPager;
    }
    /**
     * Abstract so the implementation can mark its dirty bits and request a rebind when the
     * activity changes.
     */
    public abstract void setView(TravelInfoActivity View);
    public TravelInfoActivity getView() {
        return mView;
    }
    public abstract void setViewModel(TravelInfoViewModel ViewModel);
    public TravelInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the new tree is added to
     * root.
     */
    public static AcTravelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTravelInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.ac_travel_info.
        return (AcTravelInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_travel_info, root, attachToRoot, component);
    }
    public static AcTravelInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTravelInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (AcTravelInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_travel_info, null, false, component);
    }
    public static AcTravelInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcTravelInfoBinding bind(View view, Object component) {
        // Binds an already inflated view. The view must come from ac_travel_info, or the cast does
        // not hold.
        return (AcTravelInfoBinding)bind(component, view, R.layout.ac_travel_info);
    }
}
