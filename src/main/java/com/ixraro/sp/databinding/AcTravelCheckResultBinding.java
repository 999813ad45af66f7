/*
 * Declares the binding type for the ac_travel_check_result layout, exposing the included header as
 * a VwHeaderBinding and a RecyclerView. It also holds a bindable TravelCheckResultActivity. The
 * static inflate and bind methods hand R.layout.ac_travel_check_result to the data binding
 * library, which returns a concrete subclass implementing setView. The forms without a component
 * supply DataBindingUtil's default component.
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
import com.ixraro.sp.business.check.view.TravelCheckResultActivity;

public abstract class AcTravelCheckResultBinding extends ViewDataBinding {
  /**
   * Exposed as a binding, not a view, so header values are set through its own setters.
   */
  @NonNull
  public final VwHeaderBinding headerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The activity for this layout; it is null until setView is called.
   */
  @Bindable
  protected TravelCheckResultActivity mView;

  /**
   * Receives the header binding and list view already located by the subclass.
   */
  protected AcTravelCheckResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VwHeaderBinding headerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable TravelCheckResultActivity view);

  @Nullable
  public TravelCheckResultActivity getView() {
    return mView;
  }

  @NonNull
  public static AcTravelCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates the same layout as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTravelCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AcTravelCheckResultBinding>inflateInternal(inflater, R.layout.ac_travel_check_result, root, attachToRoot, component);
  }

  @NonNull
  public static AcTravelCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTravelCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<AcTravelCheckResultBinding>inflateInternal(inflater, R.layout.ac_travel_check_result, null, false, component);
  }

  @NonNull
  public static AcTravelCheckResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTravelCheckResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over an already inflated view.
    return (AcTravelCheckResultBinding)bind(component, view, R.layout.ac_travel_check_result);
  }
}
