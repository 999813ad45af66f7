/*
 * Switches between a travel tab and a market tab, each backed by a fragment in the frameLayout
 * container. A tap on a tab label first moves the underline and recolours the labels, then adds
 * the tab's fragment if no fragment carries its tag, hides the other one and shows it. Each
 * fragment is added once under its tag and then only shown or hidden. After the activity is
 * recreated, both references are looked up again by tag so that hiding still works. loadData opens
 * the travel tab by simulating a click.
 */
package com.ixraro.sp.business.synthesize.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.databinding.AcSynthesizeBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 社区-新型组织-覆盖分类
 */
public class SynthesizeActivity extends BaseEnforceActivity<AcSynthesizeBinding, BaseEnforceViewModel> implements View.OnClickListener {

    private static final String TAG_TAB_TRAVEL = "tag_tab_travel";
    private static final String TAG_TAB_MARKET = "tag_tab_market";
    private ConstraintLayout.LayoutParams mSegmentParams;
    private SynthesizeTravelFragment mSynthesizeTravelFragment;
    private SynthesizeMarketFragment mSynthesizeMarketFragment;

    @Override
    protected boolean loadData() {
        // Goes through onClick, so the first display gets the same underline and fragment handling
        // as a real tap.
        mBinding.tvTabTravel.performClick();
        return true;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> variable = new SparseArray<>();
        variable.put(BR.view, this);
        return variable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_synthesize;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this).barColor(R.color.synthesizeColorPrimaryDark).keyboardMode(3).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
        // The same params object is changed in setupSegment and set again on every switch.
        mSegmentParams = (ConstraintLayout.LayoutParams) mBinding.vwSegment.getLayoutParams();
        mBinding.tvTabTravel.setOnClickListener(this);
        mBinding.tvTabMarket.setOnClickListener(this);
        // On recreation the fragment manager has already restored the tagged fragments, so the
        // fields are refilled here. Otherwise selectTab could not hide a fragment it did not
        // create itself.
        if (savedInstanceState != null) {
            mSynthesizeTravelFragment = (SynthesizeTravelFragment) getSupportFragmentManager().findFragmentByTag(TAG_TAB_TRAVEL);
            mSynthesizeMarketFragment = (SynthesizeMarketFragment) getSupportFragmentManager().findFragmentByTag(TAG_TAB_MARKET);
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for any view other than the two tab labels, since only those two get this
        // listener.
        String tag = null;
        switch (v.getId()) {
            case R.id.tv_tab_travel:
                tag = TAG_TAB_TRAVEL;
                break;
            case R.id.tv_tab_market:
                tag = TAG_TAB_MARKET;
                break;
        }
        // The underline is moved before the fragment transaction, so the tab labels change at once
        // while the commit runs later.
        setupSegment(v.getId());
        selectTab(tag);
    }

    /**
     * The selected label turns dark (0xff262626) and the other grey (0xff737373). The underline is
     * pinned left-to-left and right-to-right to the chosen tab, so it spans that tab. For
     * tv_tab_market, the market text is dark and the underline sits under market.
     */
    private void setupSegment(int tabId) {
        mBinding.tvTabTravel.setTextColor(tabId == R.id.tv_tab_travel ? 0xff262626 : 0xff737373);
        mBinding.tvTabMarket.setTextColor(tabId == R.id.tv_tab_market ? 0xff262626 : 0xff737373);
        mSegmentParams.leftToLeft = tabId;
        mSegmentParams.rightToRight = tabId;
        // Setting the params again makes the layout pick up the changed constraints.
        mBinding.vwSegment.setLayoutParams(mSegmentParams);
    }


    private void selectTab(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment is only created when the manager has none with this tag, so repeated taps
        // reuse the same instance.
        if (null == fragment) {
            if (TAG_TAB_TRAVEL.equals(tag)) {
                fragment = SynthesizeTravelFragment.newInstance();
                mSynthesizeTravelFragment = (SynthesizeTravelFragment) fragment;
            } else {
                fragment = SynthesizeMarketFragment.newInstance();
                mSynthesizeMarketFragment = (SynthesizeMarketFragment) fragment;
            }
            transaction.add(R.id.frameLayout, fragment, tag);
        }
        // Only the opposite tab is hidden, and only once its fragment exists; a tab never opened
        // so far has nothing to hide.
        if (TAG_TAB_TRAVEL.equals(tag)) {
            if (null != mSynthesizeMarketFragment) {
                transaction.hide(mSynthesizeMarketFragment);
            }
        } else {
            if (null != mSynthesizeTravelFragment) {
                transaction.hide(mSynthesizeTravelFragment);
            }
        }
        // Show runs even for a fragment just added in this transaction, so both paths end with it
        // visible.
        transaction.show(fragment);
        transaction.commit();
    }
}
