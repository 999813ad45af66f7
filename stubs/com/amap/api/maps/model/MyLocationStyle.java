// Stand-in for the AMap 3D map SDK com.amap.api.maps.model.MyLocationStyle (the 3D map is not
// served; it is a native renderer).
package com.amap.api.maps.model;

/**
 * How the user's own location is shown: an icon inside a circle of the fix's accuracy.
 */
public final class MyLocationStyle {
    /** Type 1: locate once and centre the map on the first fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int mMyLocationType;
    /**
     * In this stub an unset icon or colour draws nothing; the real map falls back to its default
     * look.
     */
    private BitmapDescriptor mMyLocationIcon;
    private float mStrokeWidth;
    private int mStrokeColor;
    private int mRadiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        mMyLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        mMyLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        mStrokeWidth = width;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        mRadiusFillColor = color;
        return this;
    }

    public int getMyLocationType() {
        return mMyLocationType;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return mMyLocationIcon;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getRadiusFillColor() {
        return mRadiusFillColor;
    }
}
