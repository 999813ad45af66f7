// Stand-in for the AMap 3D map SDK com.amap.api.maps.model.Marker (the 3D map is not served; it is
// a native renderer).
package com.amap.api.maps.model;

/**
 * A marker on the map, made by AMap.addMarker from its options.
 */
public final class Marker {
    private final MarkerOptions mOptions;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }
}
