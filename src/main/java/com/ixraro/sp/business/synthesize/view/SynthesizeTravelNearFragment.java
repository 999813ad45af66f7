/*
 * Shows travel agencies near the user on an AMap map with a bottom-sheet list over it. Because the
 * map's location source is this fragment, the map calls activate(), which asks for a one-shot
 * location. onLocationChanged passes the fix to the map, centres the camera on it and asks the
 * view model for agencies around that point. Each emission of the view model's near data (observed
 * in lazyLoadData) collapses the sheet, fills the adapter and redraws the markers. mMarkers and
 * the adapter are filled from the same list, so a clicked marker's index picks its entity, and the
 * MapView gets its lifecycle calls from this fragment's callbacks.
 */
package com.ixraro.sp.business.synthesize.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TextOptions;
import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.util.LocationUtil;
import com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelNearAdapter;
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.business.synthesize.vm.SynthesizeTravelNearViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.FtSynthesizeTravelNearBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

import java.util.ArrayList;
import java.util.List;

public class SynthesizeTravelNearFragment
        extends BaseEnforceFragment<FtSynthesizeTravelNearBinding, SynthesizeTravelNearViewModel>
        implements LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {
    /**
     * Built from flContainer in initBottomSheet; recover2Bottom uses it to collapse the sheet.
     */
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    private AMap mMap;
    private OnLocationChangedListener mOnLocationChangedListener;
    private AMapLocationClient mMapLocationClient;

    private SynthesizeTravelNearAdapter mNearAdapter;
    /**
     * Holds one marker per entity, in list order, so index i here matches item i of the list that
     * was also passed to the adapter.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    public static SynthesizeTravelNearFragment newInstance() {
        return new SynthesizeTravelNearFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_synthesize_travel_near;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> params = new SparseArray<>();
        params.put(BR.view, this);
        return params;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        initMap(savedInstanceState);
        initRecyclerView();
        initBottomSheet();
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView gets the fragment lifecycle by hand: onCreate here, then onResume, onPause,
        // onSaveInstanceState and onDestroy in the matching fragment callbacks below.
        mBinding.mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        mMap = mBinding.mapView.getMap();
        //普通地图、卫星地图
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //是否实时开启交通
        mMap.setTrafficEnabled(false);
        //定位
        mMap.setLocationSource(this);
        // Both listeners must be set before location is enabled, since enabling it makes the map
        // call activate() on this fragment.
        mMap.setOnMarkerClickListener(this);
        //定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_synthesize_place));
        myLocationStyle.strokeWidth(UiUtil.dp2px(1));
        // Stroke and fill share one RGB colour, with alpha 0x4D on the stroke and 0x33 on the
        // fill.
        myLocationStyle.strokeColor(0x4DFE8292);
        myLocationStyle.radiusFillColor(0x33FE8292);
        mMap.setMyLocationStyle(myLocationStyle);
        //开启定位功能
        mMap.setMyLocationEnabled(true);
        //初始化UI控制器对象
        UiSettings uiSetting = mMap.getUiSettings();
        // The built-in buttons are all turned off; re-locating goes through getLocation instead.
        uiSetting.setMyLocationButtonEnabled(false);
        uiSetting.setZoomControlsEnabled(false);
        uiSetting.setCompassEnabled(false);
        uiSetting.setScaleControlsEnabled(false);
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //限定分割线范围
        DividerItemDecoration divider = new DividerItemDecoration(1, 0xffE6E6E6, UiUtil.dp2px(1));
        // Insets each divider 15dp from both the left and the right edge.
        divider.setLeftBroken(UiUtil.dp2px(15));
        divider.setRightBroken(UiUtil.dp2px(15));
        mBinding.recyclerView.addItemDecoration(divider);
        //adapter
        mNearAdapter = new SynthesizeTravelNearAdapter(this);
        mBinding.recyclerView.setAdapter(mNearAdapter);
    }

    private void initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.flContainer);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                int top = bottomSheet.getTop();
                // The down button shows only when the sheet is fully expanded (offset 1) and its
                // top has reached the parent's top; any other slide position hides it.
                if (slideOffset == 1 && top == 0) {
                    mBinding.fabDown.show();
                } else {
                    mBinding.fabDown.hide();
                }
                //通知activity调整按钮位置
                Intent intent = new Intent("com.ixraro.sp.receiver.synthesize_travel");
                intent.putExtra("height", mBinding.fabLocation.getTop());
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    protected boolean lazyLoadData() {
        mViewModel.getNearDatas().observe(this, datas -> {
            // Collapsing and scrolling to the top first means each new result set starts from its
            // first item with the sheet down.
            recover2Bottom();
            mNearAdapter.setNewDatas(datas);
            // The adapter and the markers get the same list in the same step, which keeps marker
            // indexes in line with adapter positions.
            drawMarker(datas);
        });
        return true;
    }

    public void recover2Bottom() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBinding.recyclerView.scrollToPosition(0);
    }

    public void getLocation() {
        // Can be called from the layout through the bound view variable; keeping the returned
        // client in the field lets deactivate destroy it.
        mMapLocationClient = LocationUtil.onceLocation(getContext(), mMapLocationClient, false, this);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onFragmentPause() {
        mBinding.mapView.onPause();
        super.onFragmentPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        mBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mOnLocationChangedListener = listener;
        // The map's listener is stored first so that the fix arriving in onLocationChanged can be
        // handed back to the map.
        mMapLocationClient = LocationUtil.onceLocation(getContext(), mMapLocationClient, false, this);
    }

    @Override
    public void deactivate() {
        // Clearing the listener stops later fixes from reaching the map's location layer, and the
        // client is destroyed and nulled so the next activate or getLocation gets a fresh one.
        mOnLocationChangedListener = null;
        if (mMapLocationClient != null) {
            mMapLocationClient.onDestroy();
            mMapLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a nonzero error code shows a message and stops, so the camera does not
        // move and no search runs.
        if (aMapLocation == null) {
            showError("定位失败，请重试");
            return;
        }
        if (aMapLocation.getErrorCode() != 0) {
            showError(aMapLocation.getErrorInfo());
            return;
        }
        // The listener is null after deactivate, but a fix from getLocation still moves the camera
        // and starts a search.
        if (mOnLocationChangedListener != null) {
            mOnLocationChangedListener.onLocationChanged(aMapLocation);
        }
        // Centres on the fix at zoom level 13.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 13));
        //搜索周边
        mViewModel.getNearAgencies(aMapLocation.getLatitude(), aMapLocation.getLongitude());
    }

    private void drawMarker(List<SynthesizeTravelEntity> list) {
        // Passing true clears all overlays but keeps the my-location layer, and the marker list is
        // emptied with them so it cannot point at removed markers.
        mMap.clear(true);
        mMarkers.clear();
        // An empty or null result leaves the map with no markers or labels.
        if (ObjectUtil.isEmpty(list)) {
            return;
        }
        int size = list.size();
        for (SynthesizeTravelEntity entity : list) {
            LatLng center = new LatLng(entity.getLatitude(), entity.getLongitude());
            //文本
            if (size <= 10) {
                mMap.addText(new TextOptions()
                        .position(center)
                        .text(entity.getCname())
                        .fontColor(0xFF595959)
                        .fontSize(UiUtil.dp2px(9))
                        .backgroundColor(0x00000000)
                        .align(4, 16)
                        .typeface(Typeface.DEFAULT_BOLD));
            }
            //图标
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1.25f)
                    .position(center)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_travel_marker)))
                    .draggable(false)
                    .setFlat(false));
            // Kept in the same order as the list so onMarkerClick can map a marker back to its
            // entity by index.
            mMarkers.add(marker);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (ObjectUtil.isEmpty(mMarkers)) {
            return false;
        }
        // Markers not drawn by drawMarker return -1 and are ignored.
        int index = mMarkers.indexOf(marker);
        if (index < 0) {
            return false;
        }
        // Relies on the adapter still holding the list that drawMarker last drew.
        SynthesizeTravelEntity entity = mNearAdapter.getData(index);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_travel", entity);
        ActivityUtil.startActivity(bundle, SynthesizeTravelInfoActivity.class);
        // Returns false in every case, so the map's default marker-click handling still runs after
        // the detail page opens.
        return false;
    }
}
