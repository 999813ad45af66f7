/*
 * Declares the binding type for the ac_travel_check_add layout, exposing only its RecyclerView and
 * holding a bindable TravelCheckAddActivity. The static inflate and bind methods pass
 * R.layout.ac_travel_check_add to the data binding library, which returns the concrete subclass
 * that implements setView. The forms without a component use DataBindingUtil's default component.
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
import com.ixraro.sp.business.check.view.TravelCheckAddActivity;

public abstract class AcTravelCheckAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The activity that receives save and cancel clicks; it is null until setView is called.
   */
  @Bindable
  protected TravelCheckAddActivity mView;

  /**
   * The subclass passes the RecyclerView it found in the inflated tree; other views stay private
   * to the subclass.
   */
  protected AcTravelCheckAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable TravelCheckAddActivity view);

  @Nullable
  public TravelCheckAddActivity getView() {
    return mView;
  }

  @NonNull
  public static AcTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AcTravelCheckAddBinding>inflateInternal(inflater, R.layout.ac_travel_check_add, root, attachToRoot, component);
  }

  @NonNull
  public static AcTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<AcTravelCheckAddBinding>inflateInternal(inflater, R.layout.ac_travel_check_add, null, false, component);
  }

  @NonNull
  public static AcTravelCheckAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTravelCheckAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over an existing view.
    return (AcTravelCheckAddBinding)bind(component, view, R.layout.ac_travel_check_add);
  }
}
