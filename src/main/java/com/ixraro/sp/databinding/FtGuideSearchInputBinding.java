/*
 * Gives typed access to the ft_guide_search_input layout. It exposes the edit field and the type
 * label as final fields, and holds a view model and a fragment as bindable variables. Every static
 * inflate and bind method ends in ViewDataBinding, which builds the concrete subclass for this
 * layout. That subclass implements the two setters and decides how setting each variable refreshes
 * the views. Callers first inflate or bind, then set the fragment and the view model, so that
 * clicks and text have a destination.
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
import com.ixraro.sp.business.guide.view.GuideSearchInputFragment;
import com.ixraro.sp.business.guide.vm.GuideSearchViewModel;

public abstract class FtGuideSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;
  @NonNull
  public final TextView tvType;

  @Bindable
  protected GuideSearchViewModel mViewModel;

  @Bindable
  protected GuideSearchInputFragment mView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The two views arrive
   * already located in the inflated layout by the subclass.
   */
  protected FtGuideSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable GuideSearchViewModel viewModel);

  @Nullable
  public GuideSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable GuideSearchInputFragment view);

  @Nullable
  public GuideSearchInputFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FtGuideSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtGuideSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FtGuideSearchInputBinding>inflateInternal(inflater, R.layout.ft_guide_search_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters until a caller adds it somewhere.
   */
  @NonNull
  public static FtGuideSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtGuideSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FtGuideSearchInputBinding>inflateInternal(inflater, R.layout.ft_guide_search_input, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FtGuideSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtGuideSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FtGuideSearchInputBinding)bind(component, view, R.layout.ft_guide_search_input);
  }
}
