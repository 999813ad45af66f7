/*
 * Declares the typed binding for the im_travel_check_add layout. It exposes a title, a radio group
 * with its two buttons, a text input and a grid, and holds a TravelCheckEntity, an Integer index
 * and a TravelCheckAddAdapter as bindable variables. Subclasses implement the three setters, and
 * the getters return the last value set. The static inflate and bind helpers all resolve to this
 * layout id through ViewDataBinding.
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
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelCheckAddAdapter;
import com.ixraro.sp.business.check.entity.TravelCheckEntity;

/**
 * Every view field is final and set once in the constructor from views a subclass has mapped.
 */
public abstract class ImTravelCheckAddBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText editText;
  @NonNull
  public final GridLayout gridLayout;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton rbNoPass;
  @NonNull
  public final RadioButton rbPass;
  @NonNull
  public final TextView tvTitle;
  // variables
  @Bindable
  protected TravelCheckEntity mEntity;
  @Bindable
  protected Integer mIndex;
  @Bindable
  protected TravelCheckAddAdapter mAdapter;

  /**
   * Views arrive in the order editText, gridLayout, radioGroup, rbNoPass, rbPass, tvTitle, and a
   * subclass must pass them in that order.
   */
  protected ImTravelCheckAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, GridLayout gridLayout, RadioGroup radioGroup, RadioButton rbNoPass,
      RadioButton rbPass, TextView tvTitle) {
    super( _bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.gridLayout = gridLayout;
    this.radioGroup = radioGroup;
    this.rbNoPass = rbNoPass;
    this.rbPass = rbPass;
    this.tvTitle = tvTitle;
  }
  public abstract void setEntity(@Nullable TravelCheckEntity Entity);
  @Nullable
  public TravelCheckEntity getEntity() {
    return mEntity;
  }
  public abstract void setIndex(@Nullable Integer Index);
  @Nullable
  public Integer getIndex() {
    return mIndex;
  }
  public abstract void setAdapter(@Nullable TravelCheckAddAdapter Adapter);
  @Nullable
  public TravelCheckAddAdapter getAdapter() {
    return mAdapter;
  }

  public static ImTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in its binding; root provides layout params and becomes the
    // parent when attachToRoot is true.
    return ViewDataBinding.<ImTravelCheckAddBinding>inflateInternal(inflater, R.layout.im_travel_check_add, root, attachToRoot, component);
  }

  public static ImTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImTravelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ImTravelCheckAddBinding>inflateInternal(inflater, R.layout.im_travel_check_add, null, false, component);
  }

  public static ImTravelCheckAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImTravelCheckAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from this layout.
    return (ImTravelCheckAddBinding)bind(component, view, R.layout.im_travel_check_add);
  }
}
