// Stand-in for the AMap 3D map SDK com.amap.api.maps.MapView (the 3D map is not served; it is a
// native renderer). A plain view: no tiles, it draws the map's overlays (the user's location,
// markers, texts) in Web Mercator around the camera, and a tap on a marker's icon clicks it.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TextOptions;

import java.util.List;

public class MapView extends View {
    private static final String STATE_CAMERA = "com.amap.api.maps.MapView.camera";
    /** Width of the whole world at zoom 0, in dp. */
    private static final int WORLD_SIZE_DP = 256;
    private static final double EARTH_RADIUS = 6378137;
    private static final int MAP_BACKGROUND = 0xFFF2EFE9;

    private final AMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMap = new AMap(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Restores the camera kept by onSaveInstanceState.
     */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    public AMap getMap() {
        return mMap;
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Nothing to pause: this map has no render thread.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mMap.getCameraPosition();
        outState.putDoubleArray(STATE_CAMERA,
                new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    /**
     * Stops the location source and drops the overlays.
     */
    public void onDestroy() {
        mMap.destroy();
    }

    /** Pixels per world width at the camera's zoom. */
    private double worldSize() {
        return WORLD_SIZE_DP * getResources().getDisplayMetrics().density
                * Math.pow(2, mMap.getCameraPosition().zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF toScreen(LatLng latLng) {
        LatLng center = mMap.getCameraPosition().target;
        double size = worldSize();
        return new PointF(
                (float) ((mercatorX(latLng.longitude) - mercatorX(center.longitude)) * size + getWidth() / 2f),
                (float) ((mercatorY(latLng.latitude) - mercatorY(center.latitude)) * size + getHeight() / 2f));
    }

    /** Where the marker's icon is drawn, or null when it has no icon or position. */
    private Rect markerBounds(Marker marker, Drawable icon) {
        MarkerOptions options = marker.getOptions();
        if (icon == null || options.getPosition() == null) {
            return null;
        }
        int width = iconSize(icon.getIntrinsicWidth());
        int height = iconSize(icon.getIntrinsicHeight());
        PointF point = toScreen(options.getPosition());
        int left = Math.round(point.x - options.getAnchorU() * width);
        int top = Math.round(point.y - options.getAnchorV() * height);
        return new Rect(left, top, left + width, top + height);
    }

    /** Shape drawables have no size of their own; they are drawn 24dp wide. */
    private int iconSize(int intrinsic) {
        return intrinsic > 0 ? intrinsic : Math.round(24 * getResources().getDisplayMetrics().density);
    }

    private Drawable drawableOf(BitmapDescriptor descriptor) {
        return descriptor == null ? null : descriptor.getDrawable(getContext());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(MAP_BACKGROUND);
        drawMyLocation(canvas);
        for (Marker marker : mMap.getMarkers()) {
            Drawable icon = drawableOf(marker.getOptions().getIcon());
            Rect bounds = markerBounds(marker, icon);
            if (bounds != null) {
                icon.setBounds(bounds);
                icon.draw(canvas);
            }
        }
        for (TextOptions text : mMap.getTexts()) {
            drawText(canvas, text);
        }
    }

    /** The accuracy circle in the style's colours, with the style's icon on the fix. */
    private void drawMyLocation(Canvas canvas) {
        Location location = mMap.getMyLocation();
        if (location == null) {
            return;
        }
        MyLocationStyle style = mMap.getMyLocationStyle();
        PointF point = toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
        double metersPerPixel = Math.cos(Math.toRadians(location.getLatitude())) * 2 * Math.PI * EARTH_RADIUS
                / worldSize();
        float radius = (float) (location.getAccuracy() / metersPerPixel);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(style.getRadiusFillColor());
        canvas.drawCircle(point.x, point.y, radius, mPaint);
        if (style.getStrokeWidth() > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(style.getStrokeWidth());
            mPaint.setColor(style.getStrokeColor());
            canvas.drawCircle(point.x, point.y, radius, mPaint);
        }
        Drawable icon = drawableOf(style.getMyLocationIcon());
        if (icon != null) {
            int width = iconSize(icon.getIntrinsicWidth());
            int height = iconSize(icon.getIntrinsicHeight());
            icon.setBounds(Math.round(point.x - width / 2f), Math.round(point.y - height / 2f),
                    Math.round(point.x + width / 2f), Math.round(point.y + height / 2f));
            icon.draw(canvas);
        }
    }

    private void drawText(Canvas canvas, TextOptions text) {
        if (text.getPosition() == null || text.getText() == null) {
            return;
        }
        PointF point = toScreen(text.getPosition());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTypeface(text.getTypeface());
        mPaint.setTextSize(text.getFontSize());
        float width = mPaint.measureText(text.getText());
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        float left = (text.getAlignX() & 1) != 0 ? point.x
                : (text.getAlignX() & 2) != 0 ? point.x - width : point.x - width / 2;
        float top = (text.getAlignY() & 8) != 0 ? point.y
                : (text.getAlignY() & 16) != 0 ? point.y - height : point.y - height / 2;
        if (text.getBackgroundColor() != 0) {
            mPaint.setColor(text.getBackgroundColor());
            canvas.drawRect(left, top, left + width, top + height, mPaint);
        }
        mPaint.setColor(text.getFontColor());
        canvas.drawText(text.getText(), left, top - metrics.ascent, mPaint);
    }

    /**
     * A tap (no drag) on a marker's icon clicks it; the topmost (last added) marker wins.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the SDK's MapView, where dragging pans the map and pinching zooms it, gestures
        // here never move the camera. A move past the touch slop only ends the gesture, and only a
        // still tap is checked against the markers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    return true;
                }
                List<Marker> markers = mMap.getMarkers();
                for (int i = markers.size() - 1; i >= 0; i--) {
                    Marker marker = markers.get(i);
                    Rect bounds = markerBounds(marker, drawableOf(marker.getOptions().getIcon()));
                    if (bounds != null && bounds.contains((int) event.getX(), (int) event.getY())) {
                        mMap.clickMarker(marker);
                        return true;
                    }
                }
                // When a tap hits no marker, the view runs its ordinary click handling. The SDK's
                // map-click listener is not called.
                performClick();
                return true;
            default:
                return true;
        }
    }
}
