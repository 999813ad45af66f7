/*
 * Declares the typed binding for the ft_index layout: one final field for each view with an id,
 * plus the IndexViewModel and IndexFragment variables that the layout's expressions read. Callers
 * get an instance from the static inflate or bind methods, which pass R.layout.ft_index to the
 * ViewDataBinding helpers. The concrete subclass fills the view fields through the protected
 * constructor and implements setView and setViewModel. The getters return whatever those setters
 * last stored, and null before either has run.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.view.IndexFragment;
import com.ixraro.sp.business.main.vm.IndexViewModel;
import com.ixraro.sp.common.widget.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the wiring from layout to views and the change tracking live in the subclass; code
 * that holds this type sees only the named views and the two variables.
 */
public abstract class FtIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuideApproval;

  @NonNull
  public final FrameLayout flTeamApproval;

  @NonNull
  public final FrameLayout flTravelApproval;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llEarthContractMoney;

  @NonNull
  public final LinearLayout llEarthContractNum;

  @NonNull
  public final LinearLayout llEarthGuideNum;

  @NonNull
  public final LinearLayout llEarthPersonNum;

  @NonNull
  public final LinearLayout llFlyContractMoney;

  @NonNull
  public final LinearLayout llFlyContractNum;

  @NonNull
  public final LinearLayout llFlyGuideNum;

  @NonNull
  public final LinearLayout llFlyPersonNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvEarthTitle;

  @NonNull
  public final TextView tvFlyTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWaitThing;

  @NonNull
  public final View vwWaitLine;

  @Bindable
  protected IndexViewModel mViewModel;

  @Bindable
  protected IndexFragment mView;

  /**
   * The views arrive already looked up and are stored as they are; _localFieldCount tells the base
   * class how many observable fields it must track, and FtIndexBindingImpl passes 2.
   */
  protected FtIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuideApproval, FrameLayout flTeamApproval, FrameLayout flTravelApproval,
      FlowLayout flowLayout, LinearLayout llEarthContractMoney, LinearLayout llEarthContractNum,
      LinearLayout llEarthGuideNum, LinearLayout llEarthPersonNum, LinearLayout llFlyContractMoney,
      LinearLayout llFlyContractNum, LinearLayout llFlyGuideNum, LinearLayout llFlyPersonNum,
      SmartRefreshLayout refreshLayout, TextView tvAppName, TextView tvEarthTitle,
      TextView tvFlyTitle, TextView tvSearch, TextView tvWaitThing, View vwWaitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuideApproval = flGuideApproval;
    this.flTeamApproval = flTeamApproval;
    this.flTravelApproval = flTravelApproval;
    this.flowLayout = flowLayout;
    this.llEarthContractMoney = llEarthContractMoney;
    this.llEarthContractNum = llEarthContractNum;
    this.llEarthGuideNum = llEarthGuideNum;
    this.llEarthPersonNum = llEarthPersonNum;
    this.llFlyContractMoney = llFlyContractMoney;
    this.llFlyContractNum = llFlyContractNum;
    this.llFlyGuideNum = llFlyGuideNum;
    this.llFlyPersonNum = llFlyPersonNum;
    this.refreshLayout = refreshLayout;
    this.tvAppName = tvAppName;
    this.tvEarthTitle = tvEarthTitle;
    this.tvFlyTitle = tvFlyTitle;
    this.tvSearch = tvSearch;
    this.tvWaitThing = tvWaitThing;
    this.vwWaitLine = vwWaitLine;
  }

  /**
   * FtIndexBindingImpl stores the model, sets a dirty bit and requests a rebind; passing null
   * makes the dependent views fall back to hidden states and zero counts.
   */
  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable IndexFragment view);

  @Nullable
  public IndexFragment getView() {
    return mView;
  }

  @NonNull
  public static FtIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; with attachToRoot false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this is the one place that ties the binding to
    // ft_index.
    return ViewDataBinding.<FtIndexBinding>inflateInternal(inflater, R.layout.ft_index, root, attachToRoot, component);
  }

  @NonNull
  public static FtIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FtIndexBinding>inflateInternal(inflater, R.layout.ft_index, null, false, component);
  }

  public static FtIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated; the cast assumes that the view came from
    // ft_index.
    return (FtIndexBinding)bind(component, view, R.layout.ft_index);
  }
}
