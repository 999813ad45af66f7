/*
 * Hosts two check tabs, travel and custom, each a fragment placed in one container and switched
 * with hide and show rather than replace, so a tab keeps its state while the other is visible. On
 * first load the task id and name are read from the launching intent, and a simulated click on the
 * travel tab selects it. Each tab click moves the underline segment and shows that tab's fragment,
 * creating it the first time. After recreation, setupView recovers the restored fragments by tag
 * so that a later switch hides them instead of adding copies.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.databinding.AcCheckBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class CheckActivity extends BaseEnforceActivity<AcCheckBinding, BaseEnforceViewModel> implements View.OnClickListener {

	public static final String EXTRA_CHECK_TASK_ID   = "extra_check_task_id";
	public static final String EXTRA_CHECK_TASK_NAME = "extra_check_task_name";

	private static final String TAG_TAB_TRAVEL = "tag_tab_travel";
	private static final String TAG_TAB_CUSTOM = "tag_tab_custom";

	/**
	 * Shared with setupSegment, which edits these params in place on every tab click.
	 */
	private ConstraintLayout.LayoutParams mSegmentParams;

	private TravelCheckFragment mTravelCheckFragment;
	private CustomCheckFragment mCustomCheckFragment;

	private String mCheckTaskId;

	private String mCheckTaskName;

	@Override
	protected int getLayoutResId() {
		return R.layout.ac_check;
	}

	@Override
	protected SparseArray<Object> getVariable() {
		SparseArray<Object> sa = new SparseArray();
		sa.put(BR.view, this);
		return sa;
	}

	@Override
	protected void setupView(Bundle savedInstanceState) {
		ImmersionBar.with(this).barColor(R.color.checkColorPrimaryDark).keyboardMode(3).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
		mSegmentParams = (ConstraintLayout.LayoutParams) mBinding.vwSegment.getLayoutParams();
		mBinding.tvTabTravel.setOnClickListener(this);
		mBinding.tvTabCustom.setOnClickListener(this);
		if (savedInstanceState != null) {
			// The fragment manager restores the fragments on its own, but these fields start null
			// again. Without recovering them, selectTab would have no reference with which to hide
			// the other restored tab.
			mTravelCheckFragment = (TravelCheckFragment) getSupportFragmentManager().findFragmentByTag(TAG_TAB_TRAVEL);
			mCustomCheckFragment = (CustomCheckFragment) getSupportFragmentManager().findFragmentByTag(TAG_TAB_CUSTOM);
		}
	}

	@Override
	protected boolean loadData() {
		mCheckTaskId = getIntent().getStringExtra(EXTRA_CHECK_TASK_ID);
		mCheckTaskName = getIntent().getStringExtra(EXTRA_CHECK_TASK_NAME);
		// The extras are stored first, then performClick runs onClick at once, so the travel tab
		// is selected and its fragment added on startup.
		mBinding.tvTabTravel.performClick();
		return true;
	}

	@Override
	public void onClick(View v) {
		String tag = null;
		switch (v.getId()) {
			case R.id.tv_tab_travel:
				tag = TAG_TAB_TRAVEL;
				break;
			case R.id.tv_tab_custom:
				tag = TAG_TAB_CUSTOM;
				break;
			default:
				break;
		}
		// Only the two tab views use this listener, so tag is set whenever a tab is tapped.
		setupSegment(v.getId());
		selectTab(tag);
	}

	// 设置tab切换显示
	private void setupSegment(int id) {
		// The selected tab gets the darker colour and the other tab the lighter grey.
		mBinding.tvTabTravel.setTextColor(id == R.id.tv_tab_travel ? 0xFF262626 : 0xFF737373);
		mBinding.tvTabCustom.setTextColor(id == R.id.tv_tab_custom ? 0xFF262626 : 0xFF737373);
		// Pinning both edges of the segment to the chosen tab's view id places the segment under
		// that tab. setLayoutParams then applies the change.
		mSegmentParams.leftToLeft = id;
		mSegmentParams.rightToRight = id;
		mBinding.vwSegment.setLayoutParams(mSegmentParams);
	}

	// 切换显示tag的页面
	private void selectTab(String tag) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// For example, the first tap on custom finds no tag, so the fragment is created, stored in
		// its field and added. A later tap finds it by tag and only hides and shows.
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment == null) {
			if (TAG_TAB_TRAVEL.equals(tag)) {
				fragment = TravelCheckFragment.newInstance();
				mTravelCheckFragment = (TravelCheckFragment) fragment;
			} else {
				fragment = CustomCheckFragment.newInstance();
				mCustomCheckFragment = (CustomCheckFragment) fragment;
			}
			//把fragment添加到Activity的布局中
			fragmentTransaction.add(R.id.frameLayout, fragment, tag);
		}

		//使用hide和show来控制fragment的隐藏和显示
		if (TAG_TAB_TRAVEL.equals(tag)) {
			// The other fragment is null until its tab has been opened once, so there is nothing
			// to hide before then.
			if (mCustomCheckFragment != null) {
				fragmentTransaction.hide(mCustomCheckFragment);
			}
		} else {
			if (mTravelCheckFragment != null) {
				fragmentTransaction.hide(mTravelCheckFragment);
			}
		}
		fragmentTransaction.show(fragment);
		// commit is asynchronous, so the transaction runs later on the main thread.
		fragmentTransaction.commit();
	}


	public String getCheckTaskId() {
		return mCheckTaskId;
	}

	public String getCheckTaskName() {
		return mCheckTaskName;
	}
}
