package com.ixraro.sp.common.image.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point to Glide for this app, in the form Glide's annotation processor gives it for
 * {@link MyAppGlideModule} (glideName "GlideApp"); written by hand because no processor runs.
 *
 * <p>The managers Glide hands out are {@link GlideRequests} only when Glide has picked up the
 * generated module (com.bumptech.glide.GeneratedAppGlideModuleImpl with its
 * GeneratedRequestManagerFactory).
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * Requests tied to the lifecycle of the given context (an activity, or the application).
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // If Glide has not picked up the generated module, the cast fails here with
    // ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Requests tied to the lifecycle of the given support fragment.
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    // Requests follow the support fragment's lifecycle: they pause, resume and clear with it.
    return (GlideRequests) Glide.with(fragment);
  }
}
