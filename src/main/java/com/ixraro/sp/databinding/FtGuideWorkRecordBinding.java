/*
 * Holds the ft_guide_work_record layout's two bindable variables, a view model and a fragment, but
 * exposes no views as fields, so callers reach its views only through the root. The inflate and
 * bind overloads all hand this layout to ViewDataBinding, which returns the subclass that
 * implements the two setters. Set the fragment and the view model after creating the binding, so
 * that clicks and the history-driven visibility have something to work from.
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

import com.ixraro.sp.R;
import com.ixraro.sp.business.guide.view.GuideWorkRecordFragment;
import com.ixraro.sp.business.guide.vm.GuideWorkRecordViewModel;

public abstract class FtGuideWorkRecordBinding extends ViewDataBinding {
  @Bindable
  protected GuideWorkRecordViewModel mViewModel;

  @Bindable
  protected GuideWorkRecordFragment mView;

  /**
   * Takes no view arguments, since no view in this layout has a public field.
   */
  protected FtGuideWorkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and flags a rebind that re-reads its history LiveData.
   */
  public abstract void setViewModel(@Nullable GuideWorkRecordViewModel viewModel);

  @Nullable
  public GuideWorkRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable GuideWorkRecordFragment view);

  @Nullable
  public GuideWorkRecordFragment getView() {
    return mView;
  }

  /**
   * Uses the default component. When attachToRoot is false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static FtGuideWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtGuideWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FtGuideWorkRecordBinding>inflateInternal(inflater, R.layout.ft_guide_work_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static FtGuideWorkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtGuideWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FtGuideWorkRecordBinding>inflateInternal(inflater, R.layout.ft_guide_work_record, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FtGuideWorkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtGuideWorkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FtGuideWorkRecordBinding)bind(component, view, R.layout.ft_guide_work_record);
  }
}
