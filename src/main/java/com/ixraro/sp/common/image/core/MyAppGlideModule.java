/*
 * Declares the app's Glide module, named GlideApp through the annotation, which ImageLoader uses
 * as its entry point; manifest module lookup is turned off.
 */
package com.ixraro.sp.common.image.core;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * #AppGlideModule，则会在编译时对原有的GlideOptions和GlideRequests/GlideRequest作进一步的包装和扩展
 */
@GlideModule(glideName = "GlideApp")
public class MyAppGlideModule extends AppGlideModule {
    /**
     * 返回false，不再解析AndroidManifest中声明的GlideModule
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
