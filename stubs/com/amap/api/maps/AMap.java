// Stand-in for the AMap 3D map SDK com.amap.api.maps.AMap (the 3D map is not served; it is a native
// renderer). Keeps what the app sets on the map: camera, overlays (markers, texts), the location
// source with the user's location, and the marker-click listener. MapView draws from it.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        /**
         * Return true when handled; false lets the map also centre on the marker.
         */
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<TextOptions> mTexts = new ArrayList<>();
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mTrafficEnabled;
    /** Starts over the centre of Beijing, as the map does before any camera move. */
    private CameraPosition mCameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnMarkerClickListener mOnMarkerClickListener;
    private LocationSource mLocationSource;
    private boolean mLocationActive;
    private boolean mMyLocationEnabled;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private Location mMyLocation;
    private final LocationSource.OnLocationChangedListener mLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // A fix that arrives after deactivate is dropped.
                    if (!mLocationActive || location == null) {
                        return;
                    }
                    boolean first = mMyLocation == null;
                    mMyLocation = location;
                    if (first && mMyLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                        mCameraPosition = new CameraPosition(
                                new LatLng(location.getLatitude(), location.getLongitude()), mCameraPosition.zoom);
                    }
                    mMapView.invalidate();
                }
            };

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMapType(int mapType) {
        // Only stored in this stub; the background stays the same for every type, while the real
        // map switches its tiles.
        mMapType = mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        // Only stored in this stub; no traffic layer is drawn, unlike the real map.
        mTrafficEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        // In this stub the zoom is kept as given, while the real map holds it within its minimum
        // and maximum zoom levels.
        mCameraPosition = update.toCameraPosition();
        mMapView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    public void addText(TextOptions options) {
        mTexts.add(options);
        mMapView.invalidate();
    }

    /**
     * Markers currently on the map, in the order they were added.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /**
     * Removes every marker and text; the user's location stays when keepMyLocation is true.
     */
    public void clear(boolean keepMyLocation) {
        mMarkers.clear();
        mTexts.clear();
        if (!keepMyLocation) {
            mMyLocation = null;
        }
        mMapView.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    /**
     * Stand-in only (the real map does this inside its renderer): a click on the marker, as a tap
     * on its icon in MapView gives. Calls the listener; unless it returns true the map centres on
     * the marker. Returns what the listener returned.
     */
    public boolean clickMarker(Marker marker) {
        if (!mMarkers.contains(marker)) {
            return false;
        }
        boolean handled = mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker);
        if (!handled) {
            mCameraPosition = new CameraPosition(marker.getPosition(), mCameraPosition.zoom);
            mMapView.invalidate();
        }
        return handled;
    }

    public void setLocationSource(LocationSource source) {
        stopLocation();
        mLocationSource = source;
        startLocation();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
        mMapView.invalidate();
    }

    /**
     * Enabling asks the location source for fixes (activate); disabling stops it (deactivate).
     */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        if (enabled) {
            startLocation();
        } else {
            stopLocation();
            mMyLocation = null;
            mMapView.invalidate();
        }
    }

    private void startLocation() {
        if (mMyLocationEnabled && mLocationSource != null && !mLocationActive) {
            mLocationActive = true;
            mLocationSource.activate(mLocationListener);
        }
    }

    private void stopLocation() {
        if (mLocationActive) {
            mLocationActive = false;
            mLocationSource.deactivate();
        }
    }

    void destroy() {
        stopLocation();
        mMarkers.clear();
        mTexts.clear();
        mMyLocation = null;
    }

    List<Marker> getMarkers() {
        return mMarkers;
    }

    List<TextOptions> getTexts() {
        return mTexts;
    }

    Location getMyLocation() {
        return mMyLocation;
    }

    MyLocationStyle getMyLocationStyle() {
        return mMyLocationStyle;
    }
}
