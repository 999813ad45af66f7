/*
 * Hosts three child screens in one container and switches between them from a row of tab labels,
 * moving an underline segment to sit under the selected tab. A broadcast receiver is registered in
 * setupView and unregistered in onDestroyView. It moves the tab bar up by changing its top margin,
 * measured against the bar's position captured after the first layout. The nearby-search tab goes
 * through the permission dispatcher first. If the permissions are refused, a dialog names the
 * first missing permission group. When the data is first lazily loaded, the search-input tab is
 * selected.
 */
package com.ixraro.sp.business.check.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.util.PermissionUtil;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

public class TravelCheckFragment extends BaseEnforceFragment implements View.OnClickListener {

    /**
     * Tags under which each child is added, so the child FragmentManager can find the same
     * instances again after the fragment is recreated.
     */
    private static final String TAG_SEARCH_INPUT = "tag_search_input";
    private static final String TAG_SEARCH_NEAR = "tag_search_near";
    private static final String TAG_CHECK_RECORD = "tag_check_record";

    //标签栏初始的底部位置
    private int mOriginHeight;
    /**
     * Top margin of the tab bar as first laid out; the receiver always offsets from this value,
     * not from the current margin.
     */
    private int mOriginMargin;

    //标签栏在FrameLayout中的布局参数
    private FrameLayout.LayoutParams mClTabLayoutParams;
    private ConstraintLayout mClTab;

    private TravelSearchInputFragment mTravelSearchInputFragment;
    private TravelSearchNearFragment mTravelSearchNearFragment;
    private TravelCheckRecordFragment mTravelCheckRecordFragment;

    private TextView mTabSearch;
    private TextView mTabNear;
    private TextView mTabCheckRecord;
    private View mSearchSegmentView;
    /**
     * One params object, mutated and reapplied on every tab switch by setupSegment.
     */
    private ConstraintLayout.LayoutParams mSegmentParams;
    private TravelCheckBroadcastReceiver mReceiver;

    public static TravelCheckFragment newInstance() {
        return new TravelCheckFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_check;
    }

    @Override
    protected void setupView(final Bundle savedInstanceState) {
        mClTab = getView().findViewById(R.id.cl_tab);
        mTabSearch = getView().findViewById(R.id.tv_tab_search);
        mTabNear = getView().findViewById(R.id.tv_tab_near);
        mTabCheckRecord = getView().findViewById(R.id.tv_tab_check_record);
        mSearchSegmentView = getView().findViewById(R.id.vw_search_segment);
        mSegmentParams = (ConstraintLayout.LayoutParams) mSearchSegmentView.getLayoutParams();
        mTabSearch.setOnClickListener(this);
        mTabNear.setOnClickListener(this);
        mTabCheckRecord.setOnClickListener(this);
        mReceiver = new TravelCheckBroadcastReceiver();
        // Registered once per view; the matching unregister in onDestroyView keeps registrations
        // from piling up when the view is rebuilt.
        getContext().registerReceiver(mReceiver, new IntentFilter(TravelCheckBroadcastReceiver.FILTER));

        //重建时取回已添加的子Fragment
        if (savedInstanceState != null) {
            // Without this lookup the fields would stay null, and the tab methods would create
            // fresh children instead of reusing the restored ones.
            mTravelSearchInputFragment = (TravelSearchInputFragment) getChildFragmentManager().findFragmentByTag(TAG_SEARCH_INPUT);
            mTravelSearchNearFragment = (TravelSearchNearFragment) getChildFragmentManager().findFragmentByTag(TAG_SEARCH_NEAR);
            mTravelCheckRecordFragment = (TravelCheckRecordFragment) getChildFragmentManager().findFragmentByTag(TAG_CHECK_RECORD);
        }

        //布局完成后记录标签栏的初始位置
        mClTab.post(() -> {
            // Done in a posted runnable because the bottom edge and margins are only meaningful
            // after layout; until it runs, both origin values are 0 and the params field is null.
            mClTabLayoutParams = (FrameLayout.LayoutParams) mClTab.getLayoutParams();
            mOriginHeight = mClTab.getBottom();
            mOriginMargin = mClTabLayoutParams.topMargin;
        });
    }

    @Override
    protected boolean lazyLoadData() {
        // Goes through onClick, so the first display follows the same path as a user tap on the
        // search tab.
        mTabSearch.performClick();
        return true;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super tears the view down, pairing with the registration in
        // setupView.
        getContext().unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    /**
     * Shifts the tab bar up by how far the sent height is below the bar's original bottom, and
     * never moves it below its original position.
     */
    public class TravelCheckBroadcastReceiver extends BroadcastReceiver {
        public static final String FILTER = "com.ixraro.sp.receiver.travel_check";

        @Override
        public void onReceive(Context context, Intent intent) {
            int tempHeight;
            // A missing extra defaults to the original bottom, which gives an offset of 0.
            int height = intent.getIntExtra("height", mOriginHeight);
            // Clamp: with an original bottom of 300 and a margin of 20, a height of 250 gives 20 +
            // 250 - 300 = -30. A height of 400 is clamped to 300, which gives 20.
            if (height > mOriginHeight) {
                tempHeight = mOriginHeight;
            } else {
                tempHeight = height;
            }
            mClTabLayoutParams.topMargin = mOriginMargin + tempHeight - mOriginHeight;
            mClTab.setLayoutParams(mClTabLayoutParams);
        }
    }


    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_tab_search:
                searchInput();
                break;
            case R.id.tv_tab_near:
                // The dispatcher either shows the nearby tab at once or asks for permissions
                // first, so this tab's selection can be delayed until the user answers.
                TravelCheckFragmentPermissionsDispatcher.searchNearWithPermissionCheck(this);
                break;
            case R.id.tv_tab_check_record:
                checkRecord();
                break;
        }
    }

    private void searchInput() {
        // Each child is created at most once and then reused; replace keeps exactly one child in
        // the container.
        if (mTravelSearchInputFragment == null) {
            mTravelSearchInputFragment = TravelSearchInputFragment.newInstance();
        }
        setupSegment(R.id.tv_tab_search);
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fl_search_container, mTravelSearchInputFragment, TAG_SEARCH_INPUT).commit();
    }

    /**
     * Package-private because TravelCheckFragmentPermissionsDispatcher calls it after the
     * permission checks pass.
     */
    void searchNear() {
        if (mTravelSearchNearFragment == null) {
            mTravelSearchNearFragment = TravelSearchNearFragment.newInstance();
        }
        setupSegment(R.id.tv_tab_near);
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fl_search_container, mTravelSearchNearFragment, TAG_SEARCH_NEAR).commit();
    }

    private void checkRecord() {
        if (mTravelCheckRecordFragment == null) {
            mTravelCheckRecordFragment = TravelCheckRecordFragment.newInstance();
        }
        setupSegment(R.id.tv_tab_check_record);
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.fl_search_container, mTravelCheckRecordFragment, TAG_CHECK_RECORD).commit();
    }

    private void setupSegment(int tabId) {
        // The selected tab gets the dark text colour and the others get the lighter grey, so
        // exactly one tab stands out.
        mTabSearch.setTextColor(tabId == mTabSearch.getId() ? 0xFF262626 : 0xFF8C8C8C);
        mTabNear.setTextColor(tabId == mTabNear.getId() ? 0xFF262626 : 0xFF8C8C8C);
        mTabCheckRecord.setTextColor(tabId == mTabCheckRecord.getId() ? 0xFF262626 : 0xFF8C8C8C);
        // Constraining both edges of the segment to the same tab centres it under that tab.
        mSegmentParams.leftToLeft = tabId;
        mSegmentParams.rightToRight = tabId;
        mSearchSegmentView.setLayoutParams(mSegmentParams);
    }

    /**
     * Checks the permission groups in a fixed order (location, storage, phone state) and shows a
     * dialog only for the first group not granted. If all are granted, nothing is shown.
     */
    void onSearchNearPermissionDenied() {
        if (!PermissionUtil.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialog(getString(R.string.permission_location));
        } else if (!PermissionUtil.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialog(getString(R.string.permission_storage));
        } else if (!PermissionUtil.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            showPermissionDialog(getString(R.string.permission_phone_state));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the dispatcher can match its own request code and finish the nearby-search
        // flow.
        TravelCheckFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
