/*
 * Declares the typed binding for the im_synthesize_travel_info_bottom_text layout, which exposes
 * no views or variables. Its static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.ixraro.sp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.sp.R;

/**
 * Holds no view fields or variables; the concrete subclass keeps only the root view.
 */
public abstract class ImSynthesizeTravelInfoBottomTextBinding extends ViewDataBinding {
  protected ImSynthesizeTravelInfoBottomTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ImSynthesizeTravelInfoBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImSynthesizeTravelInfoBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in its binding; root provides layout params and becomes the
    // parent when attachToRoot is true.
    return ViewDataBinding.<ImSynthesizeTravelInfoBottomTextBinding>inflateInternal(inflater, R.layout.im_synthesize_travel_info_bottom_text, root, attachToRoot, component);
  }

  public static ImSynthesizeTravelInfoBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImSynthesizeTravelInfoBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ImSynthesizeTravelInfoBottomTextBinding>inflateInternal(inflater, R.layout.im_synthesize_travel_info_bottom_text, null, false, component);
  }

  public static ImSynthesizeTravelInfoBottomTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImSynthesizeTravelInfoBottomTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from this layout.
    return (ImSynthesizeTravelInfoBottomTextBinding)bind(component, view, R.layout.im_synthesize_travel_info_bottom_text);
  }
}
