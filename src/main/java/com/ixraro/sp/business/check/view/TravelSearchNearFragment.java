/*
 * Shows travel agencies near the user's position on a map, with the same agencies listed in a
 * bottom sheet. The map calls activate on this location source, which requests a one-shot fix.
 * onLocationChanged passes the fix to the map's location layer, centres the camera on it and asks
 * the view model for nearby agencies. The nearby-data observer collapses the sheet, fills the list
 * and redraws the markers; a marker's index in mMarkers selects the same entry in the adapter and
 * opens its detail screen. The MapView's lifecycle calls are forwarded from the fragment's own
 * create, resume, pause, save and destroy steps.
 */
package com.ixraro.sp.business.check.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TextOptions;
import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.util.LocationUtil;
import com.ixraro.sp.business.check.adapter.TravelSearchNearAdapter;
import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.vm.TravelSearchNearViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.FtTravelSearchNearBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

import java.util.ArrayList;
import java.util.List;

public class TravelSearchNearFragment extends BaseEnforceFragment<FtTravelSearchNearBinding, TravelSearchNearViewModel>
        implements LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {
    private AMap mMap;
    private AMapLocationClient mMapLocationClient;
    /**
     * Callback handed over by the map in activate. It is set to null in deactivate, so fixes
     * arriving afterwards no longer update the location layer.
     */
    private OnLocationChangedListener mOnLocationChangedListener;
    private TravelSearchNearAdapter mNearAdapter;
    /**
     * Markers are kept in the order of the current data list, so a marker's index equals its
     * entity's position in the adapter.
     */
    private List<Marker> mMarkers = new ArrayList<>();
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    public static TravelSearchNearFragment newInstance() {
        return new TravelSearchNearFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_search_near;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(BR.view, this);
        return sparseArray;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // initMap runs first because it gives the MapView the saved state before the map is read.
        // initRecyclerView needs the host to be a CheckActivity for the check task id.
        initMap(savedInstanceState);
        initRecyclerView();
        initBottomSheet();
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMap is called and before any of the later
        // lifecycle forwards.
        mBinding.mapView.onCreate(savedInstanceState);
        mMap = mBinding.mapView.getMap();
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mMap.setTrafficEnabled(false);
        mMap.setLocationSource(this);
        mMap.setOnMarkerClickListener(this);
        // 自定义显示定位位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_travel_place));
        myLocationStyle.strokeWidth(UiUtil.dp2px(1f));
        myLocationStyle.strokeColor(0x4DF08D66);
        myLocationStyle.radiusFillColor(0x33F08D66);
        mMap.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer makes the map call activate on this fragment, which starts
        // the first location request.
        mMap.setMyLocationEnabled(true);

        // All of the map's built-in controls are turned off.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setScaleControlsEnabled(false);
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                1,
                0xFFE6E6E6,
                UiUtil.dp2px(1f));
        itemDecoration.setLeftBroken(UiUtil.dp2px(15f));
        itemDecoration.setRightBroken(UiUtil.dp2px(15f));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // The adapter gets the check task id from the host activity, which must be a
        // CheckActivity.
        mNearAdapter = new TravelSearchNearAdapter(this, ((CheckActivity) getActivity()).getCheckTaskId());
        mBinding.recyclerView.setAdapter(mNearAdapter);
    }

    private void initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.flContainer);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                int top = bottomSheet.getTop();
                // top == 0 && offset == 1.0 展开
                if (slideOffset == 1 && top == 0) {
                    mBinding.fabDown.show();
                } else {
                    mBinding.fabDown.hide();
                }
                // Every slide step broadcasts the location button's current top edge as "height"
                // under this action string.
                Intent intent = new Intent("com.ixraro.sp.receiver.travel_check");
                intent.putExtra("height", mBinding.fabLocation.getTop());
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    protected boolean lazyLoadData() {
        // The same list goes to the adapter and to drawMarker, which keeps marker indexes and
        // adapter positions aligned for onMarkerClick. Collapsing the sheet first also returns the
        // list to its top for each new result.
        mViewModel.getNearDatas().observe(this, travelEntities -> {
            recover2Bottom();
            mNearAdapter.setNewDatas(travelEntities);
            drawMarker(travelEntities);
        });
        return true;
    }

    public void recover2Bottom() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * Requests a new fix on demand. Because onLocationChanged also reloads nearby agencies, each
     * call refreshes both the camera and the list.
     */
    public void getLocation() {
        mMapLocationClient = LocationUtil.onceLocation(getContext(), mMapLocationClient, false, this);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The MapView is resumed and paused together with the fragment's own resume and pause
        // callbacks.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onFragmentPause() {
        mBinding.mapView.onPause();
        super.onFragmentPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Ends the MapView together with the fragment's view; a later view gets a new MapView set
        // up through setupView.
        mBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
        // The current client is passed in and whatever client comes back is stored, so that
        // deactivate can destroy it.
        mMapLocationClient = LocationUtil.onceLocation(getContext(), mMapLocationClient, false, this);
    }

    @Override
    public void deactivate() {
        mOnLocationChangedListener = null;
        if (mMapLocationClient != null) {
            // Destroying and clearing the client lets the next activate or getLocation start from
            // no client.
            mMapLocationClient.onDestroy();
            mMapLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a non-zero error code shows a message and stops, so the camera stays put
        // and no agency search is made.
        if (aMapLocation == null) {
            showError("定位失败，请重试");
            return;
        }
        if (aMapLocation.getErrorCode() != 0) {
            showError(aMapLocation.getErrorInfo());
            return;
        }
        if (mOnLocationChangedListener != null) {
            mOnLocationChangedListener.onLocationChanged(aMapLocation);
        }
        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // Zoom level 13, centred on the fix; the search uses the same coordinates.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        mViewModel.getNearAgencies(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }

    private void drawMarker(List<TravelEntity> datas) {
        // Removes previous markers and texts from the map and from the tracked list, so an empty
        // or null result leaves the map without agencies.
        mMap.clear(true);
        mMarkers.clear();
        if (ObjectUtil.isEmpty(datas)) return;
        int total = datas.size();
        for (TravelEntity entity : datas) {
            LatLng position = new LatLng(entity.getLatitude(), entity.getLongitude());
            // Name labels are drawn only when there are 10 results or fewer: 8 results get names,
            // while 12 get markers alone.
            if (total <= 10) {
                // 不超过10条的时候才显示文字
                mMap.addText(new TextOptions()
                        .position(position)
                        .text(entity.getCname())
                        .fontColor(0xFF595959)
                        .fontSize(UiUtil.dp2px(9f))
                        .backgroundColor(0)
                        .align(4, 16)
                        .typeface(Typeface.DEFAULT_BOLD)
                );
            }
            // An anchor of (0.5, 1.25) centres the icon horizontally and puts the anchor point a
            // quarter of the icon's height below its bottom edge. The icon therefore sits raised
            // above the spot where the name label is drawn.
            mMarkers.add(mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1.25f)
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_travel_marker)))
                    .draggable(false)
                    .setFlat(false)
            ));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicks on markers not in mMarkers, or clicks when there are no markers, are ignored and
        // return false.
        if (ObjectUtil.isEmpty(mMarkers)) return false;
        int index = mMarkers.indexOf(marker);
        if (index < 0) return false;
        // The index lookup relies on mMarkers and the adapter holding the same list in the same
        // order.
        TravelEntity travel = mNearAdapter.getData(index);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TravelInfoActivity.EXTRA_TRAVEL, travel);
        bundle.putString(TravelInfoActivity.EXTRA_CHECK_TASK_ID, ((CheckActivity) getActivity()).getCheckTaskId());
        ActivityUtil.startActivity(bundle, TravelInfoActivity.class);
        // Returns false after opening the detail screen, leaving the map's default marker-click
        // handling in place.
        return false;
    }
}
