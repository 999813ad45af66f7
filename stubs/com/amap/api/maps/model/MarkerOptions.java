// Stand-in for the AMap 3D map SDK com.amap.api.maps.model.MarkerOptions (the 3D map is not served;
// it is a native renderer).
package com.amap.api.maps.model;

/**
 * What a marker looks like and where it sits. The anchor is the point of the icon, as fractions
 * of its width and height, that is put on the position.
 */
public final class MarkerOptions {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mAnchorU = 0.5f;
    private float mAnchorV = 1f;
    /**
     * Only stored in this stub, so no marker can be dragged, unlike the real map.
     */
    private boolean mDraggable;
    private boolean mFlat;

    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        mFlat = flat;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }
}
