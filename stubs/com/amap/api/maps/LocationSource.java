// Stand-in for the AMap 3D map SDK com.amap.api.maps.LocationSource (the 3D map is not served; it
// is a native renderer). Locations come from the real location SDK (AMapLocation is a Location).
package com.amap.api.maps;

import android.location.Location;

/**
 * Supplies the user's location to the map: the map calls activate when my-location is enabled
 * and deactivate when it is turned off or the map is destroyed.
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
