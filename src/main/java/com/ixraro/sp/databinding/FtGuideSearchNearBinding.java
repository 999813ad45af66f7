/*
 * Gives typed access to the ft_guide_search_near layout. It exposes two floating buttons, a frame
 * container, the map view and a recycler list as final fields, and holds the hosting fragment as
 * its one bindable variable. Every inflate and bind overload passes this layout to
 * ViewDataBinding, which returns the concrete subclass; only that subclass implements setView.
 * Callers obtain the binding first and then call setView, so the buttons' clicks reach the
 * fragment.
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
import com.ixraro.sp.business.guide.view.GuideSearchNearFragment;

public abstract class FtGuideSearchNearBinding extends ViewDataBinding {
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
  protected GuideSearchNearFragment mView;

  /**
   * The subclass passes all five views already located in the inflated layout, and each is
   * declared non-null.
   */
  protected FtGuideSearchNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDown, FloatingActionButton fabLocation, FrameLayout flContainer,
      MapView mapView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDown = fabDown;
    this.fabLocation = fabLocation;
    this.flContainer = flContainer;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the fragment and flags a rebind.
   */
  public abstract void setView(@Nullable GuideSearchNearFragment view);

  @Nullable
  public GuideSearchNearFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root ViewGroup only lends
   * layout parameters.
   */
  @NonNull
  public static FtGuideSearchNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtGuideSearchNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FtGuideSearchNearBinding>inflateInternal(inflater, R.layout.ft_guide_search_near, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FtGuideSearchNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtGuideSearchNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FtGuideSearchNearBinding>inflateInternal(inflater, R.layout.ft_guide_search_near, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FtGuideSearchNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtGuideSearchNearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FtGuideSearchNearBinding)bind(component, view, R.layout.ft_guide_search_near);
  }
}
