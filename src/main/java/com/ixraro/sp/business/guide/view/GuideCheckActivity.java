/*
 * Hosts two top-level tabs, a guide search page and a work record page, as fragments in one
 * container. A tap on either tab label goes through onClick, which moves the underline and
 * recolors the labels with setupSegment, then shows the matching fragment with selectTab. loadData
 * taps the guide tab once, so the first page appears without user input. Fragments are looked up
 * by tag, so after recreation the restored instances are reused instead of being added again.
 */
package com.ixraro.sp.business.guide.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.databinding.AcGuideCheckBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.gyf.immersionbar.ImmersionBar;

public class GuideCheckActivity extends
		BaseEnforceActivity<AcGuideCheckBinding, BaseEnforceViewModel>
		implements View.OnClickListener {
	/**
	 * Both tags are lookup keys for selectTab and for re-binding after recreation, so a fragment
	 * saved under one tag is only found again under that same tag.
	 */
	private static final String TAG_TAB_GUIDE = "tag_tab_guide";
	private static final String TAG_TAB_WORK = "tag_tab_work";
	private GuideSearchFragment mGuideSearchFragment;
	private GuideWorkRecordFragment mGuideWorkRecordFragment;
	private ConstraintLayout.LayoutParams mSegmentParams;


	@Override
	protected SparseArray<Object> getVariable() {
		SparseArray<Object> bindVariable = new SparseArray<>();
		bindVariable.put(BR.view, this);
		return bindVariable;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.ac_guide_check;
	}

	@Override
	protected void setupView(Bundle savedInstanceState) {
		ImmersionBar.with(this).barColor(R.color.guideColorPrimaryDark)
				.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
				.statusBarDarkFont(true, .2f)
				.fitsSystemWindows(true)
				.init();

		// This single params object is edited and re-applied on every tab change in setupSegment.
		mSegmentParams = (ConstraintLayout.LayoutParams) mBinding.vwSegment.getLayoutParams();

		mBinding.tvTabGuide.setOnClickListener(this);
		mBinding.tvTabWork.setOnClickListener(this);

		// After recreation the fragment manager has already restored the pages, so the fields are
		// re-bound here. Otherwise both fields would be null, selectTab would skip hiding, and the
		// restored page not chosen would stay visible under the chosen one.
		if (savedInstanceState != null) {
			mGuideSearchFragment = (GuideSearchFragment) getSupportFragmentManager()
					.findFragmentByTag(TAG_TAB_GUIDE);
			mGuideWorkRecordFragment = (GuideWorkRecordFragment) getSupportFragmentManager()
					.findFragmentByTag(TAG_TAB_WORK);
		}
	}

	@Override
	protected boolean loadData() {
		mBinding.tvTabGuide.performClick();
		return true;
	}

	@Override
	public void onClick(View v) {
		String tag = null;
		switch (v.getId()) {
			case R.id.tv_tab_guide:
				tag = TAG_TAB_GUIDE;
				break;
			case R.id.tv_tab_work:
				tag = TAG_TAB_WORK;
				break;
		}
		setupSegment(v.getId());
		selectTab(tag);
	}

	/**
	 * The tapped label gets the first color and the other label gets the second. The indicator's
	 * left and right edges are pinned to the tapped label so it spans exactly that tab.
	 * setLayoutParams is called again so the edited constraints take effect.
	 */
	private void setupSegment(int resId) {
		mBinding.tvTabGuide.setTextColor(resId == R.id.tv_tab_guide ? 0xFF262626 : 0xFF737373);
		mBinding.tvTabWork.setTextColor(resId == R.id.tv_tab_work ? 0xFF262626 : 0xFF737373);
		mSegmentParams.leftToLeft = resId;
		mSegmentParams.rightToRight = resId;
		mBinding.vwSegment.setLayoutParams(mSegmentParams);
	}

	/**
	 * The page is added only when no fragment holds the tag yet. The other page is hidden if it
	 * exists, and the target is shown, all in one commit. Example: the first tap on work adds the
	 * record page, hides the guide page and shows the record page.
	 */
	private void selectTab(String tag) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment target = fm.findFragmentByTag(tag);
		if (target == null) {
			if (TAG_TAB_GUIDE.equals(tag)) {
				target = mGuideSearchFragment = GuideSearchFragment.newInstance();
			} else {
				target = mGuideWorkRecordFragment = GuideWorkRecordFragment.newInstance();
			}
			ft.add(R.id.frameLayout, target, tag);
		}

		if (TAG_TAB_GUIDE.equals(tag)) {
			if (mGuideWorkRecordFragment != null) {
				ft.hide(mGuideWorkRecordFragment);
			}
		} else {
			if (mGuideSearchFragment != null) {
				ft.hide(mGuideSearchFragment);
			}
		}
		ft.show(target);
		ft.commit();
	}
}
