// Stand-in for the AMap 3D map SDK com.amap.api.maps.model.BitmapDescriptor (the 3D map is not
// served; it is a native renderer).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * An icon for the map: a bitmap, or a drawable resource resolved when the map draws it.
 */
public final class BitmapDescriptor {
    private final Bitmap mBitmap;
    private final int mResId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        mBitmap = bitmap;
        mResId = resId;
    }

    /**
     * The icon as a drawable, for MapView to draw with its own context; null if there is none.
     */
    public Drawable getDrawable(Context context) {
        if (mBitmap != null) {
            return new BitmapDrawable(context.getResources(), mBitmap);
        }
        return mResId != 0 ? ContextCompat.getDrawable(context, mResId) : null;
    }
}
