/*
 * Loads an image from a URL string, Uri, File or byte array into an ImageView through Glide, using
 * one shared instance. Each overload gets a request manager for a Context or Fragment and passes
 * it to adaptOptions, which maps a LoaderOption onto the builder and then starts the load with
 * into.
 */
package com.ixraro.sp.common.image;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixraro.sp.common.image.core.GlideApp;
import com.ixraro.sp.common.image.core.GlideRequest;
import com.ixraro.sp.common.image.core.GlideRequests;

import java.io.File;

public class ImageLoader {

    private static ImageLoader instance = null;

    private ImageLoader() {
    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }

        return instance;
    }

    /**
     * Glide ties the request to this Context, or in the Fragment overloads to the fragment's
     * lifecycle.
     */
    public void loadImage(Context context, String url, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(context);
        adaptOptions(requests, url, img, options);
    }

    public void loadImage(Fragment fragment, String url, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(fragment);
        adaptOptions(requests, url, img, options);
    }

    public void loadImage(Context context, Uri uri, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(context);
        adaptOptions(requests, uri, img, options);
    }

    public void loadImage(Fragment fragment, Uri uri, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(fragment);
        adaptOptions(requests, uri, img, options);
    }

    public void loadImage(Context context, File file, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(context);
        adaptOptions(requests, file, img, options);
    }

    public void loadImage(Fragment fragment, File file, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(fragment);
        adaptOptions(requests, file, img, options);
    }

    public void loadImage(Context context, byte[] data, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(context);
        adaptOptions(requests, data, img, options);
    }

    public void loadImage(Fragment fragment, byte[] data, ImageView img, LoaderOption options) {
        GlideRequests requests = GlideApp.with(fragment);
        adaptOptions(requests, data, img, options);
    }

    /**
     * Every overload ends here; model arrives as Object, so the request manager's load(Object)
     * handles whatever the source type is.
     */
    private void adaptOptions(GlideRequests requests, Object model, ImageView img, LoaderOption options) {
        if (options == null) {
            options = new LoaderOption();
        }

        //加载
        GlideRequest request = requests.load(model);
        //圆形裁剪
        if (options.isCircle()) {
            request = request.circleCrop();
        }
        //圆角
        if (options.getRoundingRadius() > 0) {
            // Circle crop and rounded corners are checked independently, so both can be requested;
            // a radius of 0 or below adds no corners.
            request = request.transform(new RoundedCorners(options.getRoundingRadius()));
        }
        //是否跳过缓存
        request = request.skipMemoryCache(!options.isCache());
        //设置缓存策略
        if (options.isCache()) {
            // One flag drives both caches: true keeps the memory cache and uses AUTOMATIC on disk,
            // false skips memory and stores nothing on disk.
            request = request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        } else {
            request = request.diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        //设置资源占位图和错误图
        if (options.getDefRes() > 0) {
            request = request.placeholder(options.getDefRes()).error(options.getDefRes());
        }
        // This check runs after the resource-id one, so when both are set the drawable placeholder
        // and error image are applied last.
        if (options.getDefResDrawable() != null) {
            request = request.placeholder(options.getDefResDrawable()).error(options.getDefResDrawable());
        }
        //缩略图
        if (options.getThumbnail() >= 0 && options.getThumbnail() <= 1) {
            // The default thumbnail of -1 fails this range test, so none is requested; 0.25 would
            // first show a quarter-size version of the image.
            request = request.thumbnail(options.getThumbnail());
        }

        // Nothing loads until into; every call above only configures the builder.
        request.into(img);
    }

}
