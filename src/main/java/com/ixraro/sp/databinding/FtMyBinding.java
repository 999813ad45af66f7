/*
 * Declares the typed binding for the ft_my layout: it exposes eight views that have ids as final
 * fields and holds a MyViewModel and a MyFragment as bindable variables. Instances come from the
 * static inflate and bind methods, which pass R.layout.ft_my to the ViewDataBinding helpers.
 * Implementations supply the two setters, and the getters return the stored values, null before a
 * setter has run.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.view.MyFragment;
import com.ixraro.sp.business.main.vm.MyViewModel;

/**
 * Only the public surface is declared here; which views refresh when either variable changes is
 * decided by the implementing class.
 */
public abstract class FtMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvDepartmentLabel;

  @NonNull
  public final TextView tvPositionLabel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUnitLabel;

  @NonNull
  public final View vwLine1;

  @NonNull
  public final View vwLine2;

  @Bindable
  protected MyViewModel mViewModel;

  @Bindable
  protected MyFragment mView;

  /**
   * Stores the views as they are passed in; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FtMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, LinearLayout llHeader, TextView tvDepartmentLabel,
      TextView tvPositionLabel, TextView tvPrivacy, TextView tvUnitLabel, View vwLine1,
      View vwLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.llHeader = llHeader;
    this.tvDepartmentLabel = tvDepartmentLabel;
    this.tvPositionLabel = tvPositionLabel;
    this.tvPrivacy = tvPrivacy;
    this.tvUnitLabel = tvUnitLabel;
    this.vwLine1 = vwLine1;
    this.vwLine2 = vwLine2;
  }

  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable MyFragment view);

  @Nullable
  public MyFragment getView() {
    return mView;
  }

  @NonNull
  public static FtMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this line alone ties the binding to ft_my.
    return ViewDataBinding.<FtMyBinding>inflateInternal(inflater, R.layout.ft_my, root, attachToRoot, component);
  }

  @NonNull
  public static FtMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach getRoot() to a
    // container itself.
    return ViewDataBinding.<FtMyBinding>inflateInternal(inflater, R.layout.ft_my, null, false, component);
  }

  public static FtMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast assumes that the view came from ft_my.
    return (FtMyBinding)bind(component, view, R.layout.ft_my);
  }
}
