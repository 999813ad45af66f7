/*
 * Declares the binding type for the ac_synthesize layout. It gives public handles to a frame
 * container, two tab text views and a segment view, and holds a bindable SynthesizeActivity. Every
 * static inflate and bind method funnels into the data binding library with
 * R.layout.ac_synthesize, and the library returns the concrete subclass that implements setView.
 * The overloads without a component pass DataBindingUtil's default component, and the deprecated
 * ones take it explicitly.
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
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.view.SynthesizeActivity;

public abstract class AcSynthesizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvTabMarket;

  @NonNull
  public final TextView tvTabTravel;

  @NonNull
  public final View vwSegment;

  /**
   * The activity this layout reports clicks to; it stays null until setView is given one, and
   * getView returns it unchanged.
   */
  @Bindable
  protected SynthesizeActivity mView;

  /**
   * The subclass calls this with views it has already located in the inflated tree, and the local
   * field count goes straight to ViewDataBinding.
   */
  protected AcSynthesizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView tvTabMarket, TextView tvTabTravel, View vwSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tvTabMarket = tvTabMarket;
    this.tvTabTravel = tvTabTravel;
    this.vwSegment = vwSegment;
  }

  /**
   * Implemented by the subclass, which stores the activity, marks a dirty bit and schedules a
   * rebind.
   */
  public abstract void setView(@Nullable SynthesizeActivity view);

  @Nullable
  public SynthesizeActivity getView() {
    return mView;
  }

  @NonNull
  public static AcSynthesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSynthesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<AcSynthesizeBinding>inflateInternal(inflater, R.layout.ac_synthesize, root, attachToRoot, component);
  }

  @NonNull
  public static AcSynthesizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSynthesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached tree the caller must add
    // to a container itself.
    return ViewDataBinding.<AcSynthesizeBinding>inflateInternal(inflater, R.layout.ac_synthesize, null, false, component);
  }

  @NonNull
  public static AcSynthesizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSynthesizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build over an already inflated view; the
    // cast narrows the result to this type.
    return (AcSynthesizeBinding)bind(component, view, R.layout.ac_synthesize);
  }
}
