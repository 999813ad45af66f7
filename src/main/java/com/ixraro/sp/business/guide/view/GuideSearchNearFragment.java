/*
 * Shows guides near the device on a map, with a pull-up list below it. When the map activates its
 * location source, a location request runs. A good fix recentres the map and asks the view model
 * for nearby guides. Each result posted to getNearGuideDatas collapses the sheet, refills the
 * adapter and redraws the markers. Marker clicks map back to list rows through mMarkers, so that
 * list must stay index-aligned with the adapter data. MapView lifecycle calls are forwarded from
 * the fragment's own callbacks.
 */
package com.ixraro.sp.business.guide.view;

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
import com.ixraro.sp.activity.GuideInfoActivity;
import com.ixraro.sp.base.util.LocationUtil;
import com.ixraro.sp.business.guide.adapter.GuideSearchNearAdapter;
import com.ixraro.sp.business.guide.vm.GuideSearchViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.FtGuideSearchNearBinding;
import com.ixraro.sp.entityy.LatLon;
import com.ixraro.sp.entityy.NearGuideData;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近导游：定位后查询附近的导游，结果填入底部列表并在地图上标出。标记的顺序与列表一致。
 */
public class GuideSearchNearFragment extends BaseEnforceFragment<FtGuideSearchNearBinding, GuideSearchViewModel>
        implements LocationSource, AMapLocationListener, AMap.OnMarkerClickListener {
    /**
     * Controls the list container as a bottom sheet. It is set in initBottomSheet and used by
     * recover2Bottom, so results must not be handled before setupView has run.
     */
    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    private AMap mMap;
    /**
     * Supplied by the map in activate and cleared in deactivate. A fix is forwarded to it only
     * while it is set, and that is what draws the my-location dot.
     */
    private OnLocationChangedListener mOnLocationChangedListener;
    /**
     * Replaced by every LocationUtil.onceLocation call, which receives the previous client.
     * Destroyed and nulled in deactivate.
     */
    private AMapLocationClient mMapLocationClient;

    private GuideSearchNearAdapter mNearAdapter;
    /**
     * 与列表同序，没有坐标的导游占一个 null
     */
    private List<Marker> mMarkers = new ArrayList<>();

    public static GuideSearchNearFragment newInstance() {
        return new GuideSearchNearFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_guide_search_near;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> params = new SparseArray<>();
        // Exposes this fragment to the layout as the view variable, so binding expressions can
        // call its public methods such as getLocation and recover2Bottom.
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
        // The map view is created with the saved state here. The later onResume, onPause,
        // onSaveInstanceState and onDestroy forwards assume this has run.
        mBinding.mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        mMap = mBinding.mapView.getMap();
        mMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mMap.setTrafficEnabled(false);
        //定位
        mMap.setLocationSource(this);
        mMap.setOnMarkerClickListener(this);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.s5c_ic_guide_place));
        myLocationStyle.strokeWidth(UiUtil.dp2px(1));
        // Stroke and fill share one RGB but use alpha 0x4D and 0x33, so the accuracy circle is
        // only a faint tint around the custom icon.
        myLocationStyle.strokeColor(0x4D2E8B4A);
        myLocationStyle.radiusFillColor(0x332E8B4A);
        mMap.setMyLocationStyle(myLocationStyle);
        //开启定位功能
        mMap.setMyLocationEnabled(true);
        UiSettings uiSetting = mMap.getUiSettings();
        // The map's own relocate button is off, so a manual relocate has to go through
        // getLocation.
        uiSetting.setMyLocationButtonEnabled(false);
        uiSetting.setZoomControlsEnabled(false);
        uiSetting.setCompassEnabled(false);
        uiSetting.setScaleControlsEnabled(false);
    }

    private void initRecyclerView() {
        // The list size does not depend on item content, so the RecyclerView can skip re-measuring
        // itself when the adapter changes.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(1, 0xffE6E6E6, UiUtil.dp2px(1));
        // The divider is inset 15dp on both the left and right edges.
        divider.setLeftBroken(UiUtil.dp2px(15));
        divider.setRightBroken(UiUtil.dp2px(15));
        mBinding.recyclerView.addItemDecoration(divider);
        mNearAdapter = new GuideSearchNearAdapter(this);
        mBinding.recyclerView.setAdapter(mNearAdapter);
    }

    private void initBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless flContainer's layout
        // params carry a BottomSheetBehavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.flContainer);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                int top = bottomSheet.getTop();
                // 完全展开时才显示收起按钮
                if (slideOffset == 1 && top == 0) {
                    mBinding.fabDown.show();
                } else {
                    mBinding.fabDown.hide();
                }
                //通知 GuideSearchFragment 调整标签栏位置
                Intent intent = new Intent(GuideSearchFragment.GuideSearchBroadcastReceiver.FILTER);
                // Sent on every slide callback, carrying fabLocation's current top under "height"
                // so the receiver can track the sheet while it moves.
                intent.putExtra("height", mBinding.fabLocation.getTop());
                getContext().sendBroadcast(intent);
            }
        });
    }

    @Override
    protected boolean lazyLoadData() {
        // 列表先于标记更新，onMarkerClick 按同一下标取列表项
        mViewModel.getNearGuideDatas().observe(this, datas -> {
            // Collapsing and scrolling back to the first row happen before the data swap, so every
            // new result set starts from the same sheet position.
            recover2Bottom();
            mNearAdapter.setNewDatas(datas);
            drawMarker(datas);
        });
        return true;
    }

    /**
     * Collapses the sheet and shows the first row. It runs on every new result and is public so
     * the layout can call it as well.
     */
    public void recover2Bottom() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBinding.recyclerView.scrollToPosition(0);
    }

    public void getLocation() {
        // Starts another location request and keeps the returned client. The fix arrives in
        // onLocationChanged, just like the one started by activate.
        mMapLocationClient = LocationUtil.onceLocation(getContext(), mMapLocationClient, false, this);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The map resumes after the base class and pauses before it, mirroring each other.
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
        // The MapView saves its state into the same bundle that initMap later hands to
        // mapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed while mBinding still references the view, before super tears the
        // view down.
        mBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mOnLocationChangedListener = listener;
        // Called by the map when my-location is enabled. It stores the map's listener first, so
        // the resulting fix can be forwarded.
        mMapLocationClient = LocationUtil.onceLocation(getContext(), mMapLocationClient, false, this);
    }

    @Override
    public void deactivate() {
        mOnLocationChangedListener = null;
        // Nulling the client means a later activate or getLocation never hands a destroyed client
        // to LocationUtil.
        if (mMapLocationClient != null) {
            mMapLocationClient.onDestroy();
            mMapLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix shows a generic message. A non-zero error code shows the SDK's own text. In
        // both cases the camera does not move and no search runs.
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
        // Recentres the map on the fix at zoom level 13 before asking the view model for guides.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 13));
        //搜索周边导游（经度在前）
        mViewModel.getNearGuides(aMapLocation.getLongitude(), aMapLocation.getLatitude());
    }

    private void drawMarker(List<NearGuideData> list) {
        // Passing true keeps the my-location layer while removing earlier markers and texts.
        // mMarkers is reset alongside, so no stale marker stays indexable.
        mMap.clear(true);
        mMarkers.clear();
        // A null or empty list leaves the map with no guide markers at all.
        if (ObjectUtil.isEmpty(list)) {
            return;
        }
        // size counts every guide, including those without a coordinate. For example, 10 guides
        // with 3 uncoordinated draw 7 labels, while 11 guides draw no labels.
        int size = list.size();
        for (NearGuideData data : list) {
            LatLon coordinate = data.getCoordinate();
            if (coordinate == null) {
                // The null placeholder keeps entry i of mMarkers matching row i of the adapter.
                mMarkers.add(null);
                continue;
            }
            // The label is drawn at the point itself. The icon, anchored at y 1.25, sits a quarter
            // of its own height above the point, so the label stays visible below it.
            LatLng center = new LatLng(coordinate.getLat(), coordinate.getLon());
            //文本，不超过10个时才显示
            if (size <= 10) {
                mMap.addText(new TextOptions()
                        .position(center)
                        .text(data.getGuide_user_name())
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
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.s5c_ic_guide_marker)))
                    .draggable(false)
                    .setFlat(false));
            // Exactly one entry is added per list item, either a marker or null.
            mMarkers.add(marker);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Thanks to the null placeholders, the index found here is also the adapter position of
        // that guide.
        int index = mMarkers.indexOf(marker);
        if (index < 0) {
            // -1 means the marker was not drawn from the current list, so there is no row to open.
            return false;
        }
        Bundle bundle = new Bundle();
        // The guide id for the matching adapter row is passed to GuideInfoActivity under
        // "guide_id".
        bundle.putLong("guide_id", mNearAdapter.getData(index).getGuide_id());
        ActivityUtil.startActivity(bundle, GuideInfoActivity.class);
        // Returning false leaves the map's default marker-click handling in place.
        return false;
    }
}
