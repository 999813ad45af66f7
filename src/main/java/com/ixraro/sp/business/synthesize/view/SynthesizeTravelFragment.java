/*
 * Holds two sub-tabs, keyword search and nearby agencies, whose child fragments take turns in
 * fl_search_container. Every switch replaces the container's content and moves an underline. The
 * nearby tab first runs through a permission check. A broadcast receiver, registered in setupView
 * and removed in onDestroyView, moves the tab bar up by a height sent in the intent. It measures
 * against the bar's bottom and top margin captured after the first layout pass.
 */
package com.ixraro.sp.business.synthesize.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.util.PermissionUtil;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

/**
 * 社区-新型组织-旅行社
 */
public class SynthesizeTravelFragment extends BaseEnforceFragment implements View.OnClickListener {

    private static final String TAG_SEARCH_INPUT = "tag_search_input";
    private static final String TAG_SEARCH_NEAR = "tag_search_near";
    private ConstraintLayout mClTab;
    private TextView mTabSearch;
    private TextView mTabNear;
    private View mSearchSegmentView;
    private ConstraintLayout.LayoutParams mSegmentParams;
    private SynthesizeTravelSearchFragment mSynthesizeTravelSearchFragment;
    private SynthesizeTravelNearFragment mSynthesizeTravelNearFragment;
    /**
     * The next three fields are filled only in the post() callback, after the tab bar has been
     * laid out.
     */
    private FrameLayout.LayoutParams mClTabLayoutParams;
    private int mOriginMargin;
    /**
     * Holds the bar's bottom coordinate from getBottom(), not its measured height.
     */
    private int mOriginHeight;
    private SynthesizeTravelBroadcastReceiver mReceiver;

    public static SynthesizeTravelFragment newInstance() {
        return new SynthesizeTravelFragment();
    }

    @Override
    protected boolean lazyLoadData() {
        // On the first lazy load the search tab is opened through its click handler, which also
        // places the underline.
        mTabSearch.performClick();
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_synthesize_travel;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mClTab = getView().findViewById(R.id.cl_tab);
        mTabSearch = getView().findViewById(R.id.tv_tab_search);
        mTabNear = getView().findViewById(R.id.tv_tab_near);
        mSearchSegmentView = getView().findViewById(R.id.vw_search_segment);
        mSegmentParams = (ConstraintLayout.LayoutParams) mSearchSegmentView.getLayoutParams();
        mTabSearch.setOnClickListener(this);
        mTabNear.setOnClickListener(this);
        mReceiver = new SynthesizeTravelBroadcastReceiver();
        // Registered against the context on each setupView and removed in onDestroyView, so the
        // two must stay paired.
        getContext().registerReceiver(mReceiver, new IntentFilter(SynthesizeTravelBroadcastReceiver.FILTER));
        if (null != savedInstanceState) {
            mSynthesizeTravelSearchFragment = (SynthesizeTravelSearchFragment) getChildFragmentManager().findFragmentByTag(TAG_SEARCH_INPUT);
            mSynthesizeTravelNearFragment = (SynthesizeTravelNearFragment) getChildFragmentManager().findFragmentByTag(TAG_SEARCH_NEAR);
        }
        // Posted so that getBottom and the layout params are read once the bar has been measured
        // and placed.
        mClTab.post(() -> {
            mClTabLayoutParams = (FrameLayout.LayoutParams) mClTab.getLayoutParams();
            mOriginHeight = mClTab.getBottom();
            mOriginMargin = mClTabLayoutParams.topMargin;
        });
    }

    @Override
    public void onDestroyView() {
        getContext().unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_search://查询
                searchInput();
                break;
            case R.id.tv_tab_near://附近
                // Goes through the dispatcher, which calls searchNear straight away if every
                // required permission is already granted. Otherwise it first requests them.
                SynthesizeTravelFragmentPermissionsDispatcher.searchNearWithPermissionCheck(this);
                break;
        }
    }

    /**
     * 按输入条件搜索
     */
    private void searchInput() {
        // Each child fragment is created once and then reused on later switches.
        if (null == mSynthesizeTravelSearchFragment) {
            mSynthesizeTravelSearchFragment = SynthesizeTravelSearchFragment.newInstance();
        }
        setupSegment(R.id.tv_tab_search);
        // Replace removes whatever child is in the container, so only one sub-tab fragment is
        // attached at a time.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_search_container, mSynthesizeTravelSearchFragment, TAG_SEARCH_INPUT).commit();
    }

    /**
     * 搜索附近的导游
     */
    void searchNear() {
        if (null == mSynthesizeTravelNearFragment) {
            mSynthesizeTravelNearFragment = SynthesizeTravelNearFragment.newInstance();
        }
        setupSegment(R.id.tv_tab_near);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_search_container, mSynthesizeTravelNearFragment, TAG_SEARCH_NEAR).commit();
    }

    /**
     * Same scheme as the activity's tabs: the chosen label is 0xff262626, the other 0xff8C8C8C,
     * and the underline is constrained to both edges of the chosen tab.
     */
    private void setupSegment(int tabId) {
        mTabSearch.setTextColor(tabId == R.id.tv_tab_search ? 0xff262626 : 0xff8C8C8C);
        mTabNear.setTextColor(tabId == R.id.tv_tab_near ? 0xff262626 : 0xff8C8C8C);
        mSegmentParams.leftToLeft = tabId;
        mSegmentParams.rightToRight = tabId;
        mSearchSegmentView.setLayoutParams(mSegmentParams);
    }

    /**
     * Checks the groups in a fixed order (location, then storage, then phone state) and shows one
     * dialog for the first group still missing. If all are granted, nothing is shown.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which matches the request code and either opens the
        // nearby tab or reports the denial.
        SynthesizeTravelFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public class SynthesizeTravelBroadcastReceiver extends BroadcastReceiver {
        public static final String FILTER = "com.ixraro.sp.receiver.synthesize_travel";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to the original bottom, which leaves the margin as it was.
            int height = intent.getIntExtra("height", mOriginHeight);
            // Clamped so the bar can move up but never below its first position.
            if (height > mOriginHeight) {
                height = mOriginHeight;
            }
            // With bottom 200, margin 40 and height 150 the margin becomes 40 + 150 - 200 = -10,
            // lifting the bar by 50. Heights of 200 or more give back 40.
            mClTabLayoutParams.topMargin = mOriginMargin + height - mOriginHeight;
            mClTab.setLayoutParams(mClTabLayoutParams);
        }
    }

}
