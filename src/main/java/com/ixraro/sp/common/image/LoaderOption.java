/*
 * Holds the settings ImageLoader turns into Glide builder calls; each setter returns this so
 * options chain, for example new LoaderOption().circle(true).defRes(id).
 */
package com.ixraro.sp.common.image;

import android.graphics.drawable.Drawable;

public class LoaderOption {
    /**
     * Caching defaults to on; false makes ImageLoader skip the memory cache and use no disk cache.
     */
    private boolean isCache = true;
    private boolean isCircle = false;
    private int roundingRadius = 0;
    /**
     * A resource id of 0 means no placeholder, since ImageLoader only applies ids above 0.
     */
    private int defRes = 0;
    private Drawable defResDrawable;
    /**
     * -1 lies outside the 0 to 1 range ImageLoader accepts, so no thumbnail is requested until one
     * is set.
     */
    private float thumbnail = -1;

    public boolean isCache() {
        return isCache;
    }

    public LoaderOption cache(boolean cache) {
        isCache = cache;
        return this;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public LoaderOption circle(boolean circle) {
        isCircle = circle;
        return this;
    }

    public int getRoundingRadius() {
        return roundingRadius;
    }

    public LoaderOption roundingRadius(int radius) {
        roundingRadius = radius;
        return this;
    }

    public int getDefRes() {
        return defRes;
    }

    public LoaderOption defRes(int defRes) {
        this.defRes = defRes;
        return this;
    }

    public Drawable getDefResDrawable() {
        return defResDrawable;
    }

    public LoaderOption defResDrawable(Drawable defResDrawable) {
        this.defResDrawable = defResDrawable;
        return this;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public LoaderOption thumbnail(float thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }
}
