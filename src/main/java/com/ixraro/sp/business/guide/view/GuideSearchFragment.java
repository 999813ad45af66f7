/*
 * Second-level tab page with three sub-pages, input search, scan search and nearby search, swapped
 * into one container by replacing child fragments. Input search opens directly. Scan and nearby go
 * through the permission dispatcher, which calls searchScan or searchNear when the permissions are
 * held, or requests them and later gets the result routed back through onRequestPermissionsResult.
 * A broadcast receiver, registered in setupView and unregistered in onDestroyView, moves the tab
 * bar by a reported height. It uses the bar's bottom and margin captured after the first layout.
 */
package com.ixraro.sp.business.guide.view;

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

public class GuideSearchFragment extends BaseEnforceFragment implements View.OnClickListener {
	private static final String TAG_SEARCH_INPUT = "tag_search_input";
	private static final String TAG_SEARCH_SCAN = "tag_search_scan";
	private static final String TAG_SEARCH_NEAR = "tag_search_near";
	private ConstraintLayout mClTab;
	private TextView mTabSearch;
	private TextView mTabScan;
	private TextView mTabNear;
	private GuideSearchInputFragment mGuideSearchInputFragment;
	private GuideSearchScanFragment mGuideSearchScanFragment;
	private GuideSearchNearFragment mGuideSearchNearFragment;
	private View mSearchSegmentView;

	private ConstraintLayout.LayoutParams mSegmentParams;

	private GuideSearchBroadcastReceiver mReceiver;
	private FrameLayout.LayoutParams mClTabLayoutParams;
	/**
	 * These stay zero until the posted block runs, and the receiver guards against that case by
	 * checking the params for null.
	 */
	private int mOriginHeight;
	private int mOriginMargin;


	public static GuideSearchFragment newInstance() {
		return new GuideSearchFragment();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.ft_guide_search;
	}

	@Override
	protected void setupView(Bundle savedInstanceState) {
		mClTab = getView().findViewById(R.id.cl_tab);
		mTabSearch = getView().findViewById(R.id.tv_tab_search);
		mTabScan = getView().findViewById(R.id.tv_tab_scan);
		mTabNear = getView().findViewById(R.id.tv_tab_near);
		mSearchSegmentView = getView().findViewById(R.id.vw_search_segment);
		mSegmentParams = (ConstraintLayout.LayoutParams) mSearchSegmentView.getLayoutParams();

		mTabSearch.setOnClickListener(this);
		mTabScan.setOnClickListener(this);
		mTabNear.setOnClickListener(this);

		// The receiver is registered on the host context each time a view is set up and
		// unregistered in onDestroyView, so every register has one matching unregister.
		mReceiver = new GuideSearchBroadcastReceiver();
		getContext().registerReceiver(mReceiver, new IntentFilter(GuideSearchBroadcastReceiver.FILTER));

		// After recreation the child fragments are restored under their tags. Re-binding the
		// fields lets the search methods reuse them instead of creating second copies.
		if (savedInstanceState != null) {
			mGuideSearchInputFragment = (GuideSearchInputFragment) getChildFragmentManager()
					.findFragmentByTag(TAG_SEARCH_INPUT);
			mGuideSearchScanFragment = (GuideSearchScanFragment) getChildFragmentManager()
					.findFragmentByTag(TAG_SEARCH_SCAN);
			mGuideSearchNearFragment = (GuideSearchNearFragment) getChildFragmentManager()
					.findFragmentByTag(TAG_SEARCH_NEAR);
		}

		// This is posted so the values are read after layout, when getBottom returns the laid-out
		// bottom edge rather than zero.
		mClTab.post(() -> {
			mClTabLayoutParams = (FrameLayout.LayoutParams) mClTab.getLayoutParams();
			mOriginHeight = mClTab.getBottom();
			mOriginMargin = mClTabLayoutParams.topMargin;
		});
	}

	/**
	 * Selecting the first tab through performClick takes the same path as a user tap, so the input
	 * page is shown on first load.
	 */
	@Override
	protected boolean lazyLoadData() {
		mTabSearch.performClick();
		return true;
	}

	@Override
	public void onDestroyView() {
		getContext().unregisterReceiver(mReceiver);
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_tab_search:
				searchInput();
				break;

			case R.id.tv_tab_scan:
				// The dispatcher either opens scan right away or asks for the camera permission
				// first.
				GuideSearchFragmentPermissionsDispatcher.searchScanWithPermissionCheck(this);
				break;

			case R.id.tv_tab_near:
				GuideSearchFragmentPermissionsDispatcher.searchNearWithPermissionCheck(this);
				break;
		}
	}

	/**
	 * The input page is created once and then reused. replace removes whichever page is in the
	 * container, so only one sub-page is attached at a time.
	 */
	private void searchInput() {
		if (mGuideSearchInputFragment == null) {
			mGuideSearchInputFragment = GuideSearchInputFragment.newInstance();
		}
		setupSegment(R.id.tv_tab_search);
		getChildFragmentManager().beginTransaction().replace(R.id.fl_search_container,
				mGuideSearchInputFragment, TAG_SEARCH_INPUT).commit();
	}

	/**
	 * This is package-private so the dispatcher can call it once permissions are granted.
	 */
	void searchScan() {
		if (mGuideSearchScanFragment == null) {
			mGuideSearchScanFragment = GuideSearchScanFragment.newInstance();
		}
		setupSegment(R.id.tv_tab_scan);
		getChildFragmentManager().beginTransaction().replace(R.id.fl_search_container,
				mGuideSearchScanFragment, TAG_SEARCH_SCAN).commit();
	}

	void searchNear() {
		if (mGuideSearchNearFragment == null) {
			mGuideSearchNearFragment = GuideSearchNearFragment.newInstance();
		}
		setupSegment(R.id.tv_tab_near);
		getChildFragmentManager().beginTransaction().replace(R.id.fl_search_container,
				mGuideSearchNearFragment, TAG_SEARCH_NEAR).commit();
	}

	/**
	 * The selected label gets the first color and the other labels get the second. The indicator
	 * is constrained to the selected label's left and right edges and re-applied.
	 */
	private void setupSegment(int resId) {
		mTabSearch.setTextColor(resId == R.id.tv_tab_search ? 0xFF262626 : 0xFF8C8C8C);
		mTabScan.setTextColor(resId == R.id.tv_tab_scan ? 0xFF262626 : 0xFF8C8C8C);
		mTabNear.setTextColor(resId == R.id.tv_tab_near ? 0xFF262626 : 0xFF8C8C8C);
		mSegmentParams.leftToLeft = resId;
		mSegmentParams.rightToRight = resId;
		mSearchSegmentView.setLayoutParams(mSegmentParams);
	}

	void onSearchScanPermissionDenied() {
		showPermissionDialog(getString(R.string.permission_camera));
	}

	/**
	 * Groups are checked in the order location, storage, phone state. A dialog is shown only for
	 * the first group reported missing, and nothing is shown when all of them pass.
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

	/**
	 * Results must be forwarded to the dispatcher, or a granted request would never open scan or
	 * nearby search.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		GuideSearchFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * Works on the tab bar fields set in the posted block, so a broadcast that arrives before the
	 * first layout is ignored.
	 */
	public class GuideSearchBroadcastReceiver extends BroadcastReceiver {
		public static final String FILTER = "com.ixraro.sp.receiver.guide_search";

		@Override
		public void onReceive(Context context, Intent intent) {
			if (mClTabLayoutParams == null) {
				return;
			}
			// Move the tab bar up by as much as the reported height falls short of the original one
			int height = intent.getIntExtra("height", mOriginHeight);
			// Clamping keeps the margin at or below the original, so the bar only moves up.
			// Example: original bottom 200, margin 16 and reported height 120 give 16 + 120 - 200
			// = -64. A missing extra defaults to 200 and restores the margin to 16.
			if (height > mOriginHeight) {
				height = mOriginHeight;
			}
			mClTabLayoutParams.topMargin = mOriginMargin + height - mOriginHeight;
			mClTab.setLayoutParams(mClTabLayoutParams);
		}
	}
}
