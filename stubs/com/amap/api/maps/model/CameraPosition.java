// Stand-in for the AMap 3D map SDK com.amap.api.maps.model.CameraPosition (the 3D map is not
// served; it is a native renderer).
package com.amap.api.maps.model;

/**
 * Where the map looks: its centre and zoom level.
 */
public final class CameraPosition {
    public final LatLng target;
    /**
     * Unlike the real class, this stub has no tilt or bearing.
     */
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
