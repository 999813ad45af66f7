/*
 * Declares the typed binding for the im_synthesize_travel_near layout. It exposes the icon,
 * address and name views and holds a SynthesizeTravelEntity and a SynthesizeTravelNearAdapter as
 * bindable variables. The concrete subclass supplies the setters and decides what is written on
 * rebind, while the static inflate and bind helpers all resolve to this layout id through
 * ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter;
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;

public abstract class ImSynthesizeTravelNearBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvName;
  // variables
  @Bindable
  protected SynthesizeTravelEntity mEntity;
  @Bindable
  protected SynthesizeTravelNearAdapter mAdapter;

  /**
   * View arguments come in the order icon, address, name, and a subclass must pass its mapped
   * slots in that order.
   */
  protected ImSynthesizeTravelNearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvAddress, TextView tvName) {
    super( _bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }
  public abstract void setEntity(@Nullable SynthesizeTravelEntity Entity);
  @Nullable
  public SynthesizeTravelEntity getEntity() {
    return mEntity;
  }
  public abstract void setAdapter(@Nullable SynthesizeTravelNearAdapter Adapter);
  @Nullable
  public SynthesizeTravelNearAdapter getAdapter() {
    return mAdapter;
  }

  public static ImSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in its binding; root provides layout params and becomes the
    // parent when attachToRoot is true.
    return ViewDataBinding.<ImSynthesizeTravelNearBinding>inflateInternal(inflater, R.layout.im_synthesize_travel_near, root, attachToRoot, component);
  }

  public static ImSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImSynthesizeTravelNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ImSynthesizeTravelNearBinding>inflateInternal(inflater, R.layout.im_synthesize_travel_near, null, false, component);
  }

  public static ImSynthesizeTravelNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImSynthesizeTravelNearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from this layout.
    return (ImSynthesizeTravelNearBinding)bind(component, view, R.layout.im_synthesize_travel_near);
  }
}
