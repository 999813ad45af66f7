/*
 * Binds the ac_custom_check_detail layout to a CustomCheckDetailActivity and a
 * CustomCheckDetailViewModel. It exposes the included header binding and two TableLayouts. A
 * subclass implements setView and setViewModel and must store into mView and mViewModel for the
 * getters to return them. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default, and all reach ViewDataBinding with R.layout.ac_custom_check_detail
 * and cast the result to this type.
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
import android.widget.TableLayout;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CustomCheckDetailActivity;
import com.ixraro.sp.business.check.vm.CustomCheckDetailViewModel;

public abstract class AcCustomCheckDetailBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View. Its variables and pending work are managed through that
   * binding object, not through the view tree.
   */
  @NonNull
  public final VwHeaderBinding headerView;

  @NonNull
  public final TableLayout tlFile;

  @NonNull
  public final TableLayout tlItem;

  /**
   * Null until a setView implementation assigns it.
   */
  @Bindable
  protected CustomCheckDetailActivity mView;

  /**
   * Null until a setViewModel implementation assigns it.
   */
  @Bindable
  protected CustomCheckDetailViewModel mViewModel;

  /**
   * The header binding and tables are resolved by the caller. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected AcCustomCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VwHeaderBinding headerView, TableLayout tlFile, TableLayout tlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.tlFile = tlFile;
    this.tlItem = tlItem;
  }

  public abstract void setView(@Nullable CustomCheckDetailActivity view);

  @Nullable
  public CustomCheckDetailActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CustomCheckDetailViewModel viewModel);

  @Nullable
  public CustomCheckDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which stays null unless the app installs one through
   * DataBindingUtil.
   */
  @NonNull
  public static AcCustomCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_custom_check_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AcCustomCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the cast holds only
    // while that layout maps to this type.
    return (AcCustomCheckDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_custom_check_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static AcCustomCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_custom_check_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AcCustomCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcCustomCheckDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_custom_check_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from ac_custom_check_detail, because the bind
   * below is keyed to that layout id.
   */
  public static AcCustomCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AcCustomCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcCustomCheckDetailBinding)bind(component, view, R.layout.ac_custom_check_detail);
  }
}
