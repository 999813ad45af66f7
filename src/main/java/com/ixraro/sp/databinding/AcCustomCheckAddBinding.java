/*
 * Binds the ac_custom_check_add layout to a CustomCheckAddActivity and a CustomCheckAddViewModel.
 * It keeps nine final view references and two bindable slots. A subclass must implement setView
 * and setViewModel and store into mView and mViewModel, because the getters only return those
 * fields. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.ac_custom_check_add and casts the result to this type.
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
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CustomCheckAddActivity;
import com.ixraro.sp.business.check.vm.CustomCheckAddViewModel;

public abstract class AcCustomCheckAddBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbNoPass;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioGroup rgResult;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvFileLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProvinceCity;

  /**
   * Null until a setView implementation assigns it; getView returns it as is.
   */
  @Bindable
  protected CustomCheckAddActivity mView;

  /**
   * Null until a setViewModel implementation assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected CustomCheckAddViewModel mViewModel;

  /**
   * The caller resolves every view before this runs, so the fields are final. _localFieldCount
   * goes straight to ViewDataBinding and sizes the set of observed fields a subclass can register.
   */
  protected AcCustomCheckAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, LinearLayout llItem, RadioButton rbNoPass, RadioButton rbPass,
      RadioGroup rgResult, TextView tvCheckType, TextView tvFileLabel, TextView tvLabel,
      TextView tvProvinceCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.llItem = llItem;
    this.rbNoPass = rbNoPass;
    this.rbPass = rbPass;
    this.rgResult = rgResult;
    this.tvCheckType = tvCheckType;
    this.tvFileLabel = tvFileLabel;
    this.tvLabel = tvLabel;
    this.tvProvinceCity = tvProvinceCity;
  }

  public abstract void setView(@Nullable CustomCheckAddActivity view);

  @Nullable
  public CustomCheckAddActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CustomCheckAddViewModel viewModel);

  @Nullable
  public CustomCheckAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, which stays null unless the app installs one.
   */
  @NonNull
  public static AcCustomCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_custom_check_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AcCustomCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so the cast holds only while
    // that layout maps to a subclass of this type.
    return (AcCustomCheckAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_custom_check_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static AcCustomCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_custom_check_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AcCustomCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcCustomCheckAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_custom_check_add, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from ac_custom_check_add, because the bind below
   * is keyed to that layout id.
   */
  public static AcCustomCheckAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AcCustomCheckAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcCustomCheckAddBinding)bind(component, view, R.layout.ac_custom_check_add);
  }
}
