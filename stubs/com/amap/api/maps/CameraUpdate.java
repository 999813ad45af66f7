// Stand-in for the AMap 3D map SDK com.amap.api.maps.CameraUpdate (the 3D map is not served; it is
// a native renderer).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A camera move, made by CameraUpdateFactory and applied by AMap.moveCamera.
 */
public final class CameraUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition toCameraPosition() {
        return new CameraPosition(mTarget, mZoom);
    }
}
