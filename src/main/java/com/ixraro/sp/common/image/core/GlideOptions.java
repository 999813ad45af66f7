package com.ixraro.sp.common.image.core;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The RequestOptions type of this app, in the form Glide's annotation processor gives it for
 * {@link MyAppGlideModule}; written by hand because no processor runs. {@link GlideRequests} keeps
 * its default options as this type.
 */
@SuppressWarnings("unchecked")
public final class GlideOptions extends RequestOptions implements Cloneable {

  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    // Each override only narrows the return type so chained calls stay GlideOptions. The casts
    // rely on the superclass returning this object or a clone of it, which keeps its runtime
    // class.
    return (GlideOptions) super.apply(options);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // After lock, changes throw. After autoClone, changes act on a copy instead.
    return (GlideOptions) super.lock();
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
