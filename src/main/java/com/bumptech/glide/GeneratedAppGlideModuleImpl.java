// Written by hand in the shape Glide's annotation processor generates for MyAppGlideModule (no processor runs).
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixraro.sp.common.image.core.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Forwards Glide's option, component and manifest-parsing hooks to one MyAppGlideModule instance,
 * so all of them follow that module.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // Returns an empty set, so no module class is excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Builds a new factory on each call. The factory builds GlideRequests instances as the
    // RequestManager for each lifecycle.
    return new GeneratedRequestManagerFactory();
  }
}
