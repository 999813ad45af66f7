/*
 * Declares the binding type for the ac_synthesize_travel_info layout. It exposes an app bar, the
 * included header as a VwHeaderBinding, a RecyclerView, a rounded licence image and two text
 * views, and holds a bindable SynthesizeTravelInfoActivity. Creation goes through the static
 * inflate and bind methods, which hand R.layout.ac_synthesize_travel_info to the data binding
 * library. The library returns the concrete subclass that implements setView, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AcSynthesizeTravelInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Exposed as a binding rather than a view, so callers set header values through it, and the
   * subclass observes it as its one local field.
   */
  @NonNull
  public final VwHeaderBinding headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivLicence;

  @NonNull
  public final TextView tvLicence;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setView is given an activity; the subclass reads it when the header's back
   * button is clicked.
   */
  @Bindable
  protected SynthesizeTravelInfoActivity mView;

  /**
   * Receives views the subclass has already located; the header arrives as a ready binding, not a
   * raw view.
   */
  protected AcSynthesizeTravelInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, VwHeaderBinding headerView,
      RecyclerView recyclerView, RoundedImageView rivLicence, TextView tvLicence,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.rivLicence = rivLicence;
    this.tvLicence = tvLicence;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the activity, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setView(@Nullable SynthesizeTravelInfoActivity view);

  @Nullable
  public SynthesizeTravelInfoActivity getView() {
    return mView;
  }

  @NonNull
  public static AcSynthesizeTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the same layout is inflated as by the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSynthesizeTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AcSynthesizeTravelInfoBinding>inflateInternal(inflater, R.layout.ac_synthesize_travel_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcSynthesizeTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSynthesizeTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AcSynthesizeTravelInfoBinding>inflateInternal(inflater, R.layout.ac_synthesize_travel_info, null, false, component);
  }

  @NonNull
  public static AcSynthesizeTravelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSynthesizeTravelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over an already inflated view.
    return (AcSynthesizeTravelInfoBinding)bind(component, view, R.layout.ac_synthesize_travel_info);
  }
}
