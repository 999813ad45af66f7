/*
 * Shows one travel agency in a collapsing header with three tabbed pages, and lets the user start
 * a new safety check for it. loadData reads the agency entity and the check task id from the
 * intent, publishes the entity to the view model's travel LiveData, and builds the pager pages
 * from its licence, company type and department id. The tabs follow the pager, and selecting the
 * third tab reveals the add-check button, whose addSafeCheck call starts the add screen for a
 * result. A RESULT_OK answer makes the kept check-list fragment reload while it is visible.
 */
package com.ixraro.sp.business.check.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.vm.TravelInfoViewModel;
import com.ixraro.sp.common.adapter.BaseFragmentPagerAdapter;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.databinding.AcTravelInfoBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class TravelInfoActivity extends BaseEnforceActivity<AcTravelInfoBinding, TravelInfoViewModel>
        implements TabLayout.BaseOnTabSelectedListener {
    public static final String EXTRA_TRAVEL = "extra_travel";
    public static final String EXTRA_CHECK_TASK_ID = "extra_check_task_id";
    /**
     * Request code matched in onActivityResult to recognise the return from the add-check screen.
     */
    private static final int REQUEST_ADD = 100;

    /**
     * Kept from loadData so that a successful add can tell this page to refresh.
     */
    private TravelCheckListFragment mTravelCheckListFragment;
    private TravelEntity mTravelEntity;
    private String mCheckTaskId;

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(BR.view, this);
        // Both this activity and the view model are exposed to the layout, so it can call this
        // activity's public methods and read view model state.
        sparseArray.put(BR.viewModel, mViewModel);
        return sparseArray;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_travel_info;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .barColor(R.color.checkColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
        // 标题栏初始隐藏
        mBinding.headerView.tvTitle.setVisibility(View.INVISIBLE);
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>)
                (appBarLayout, verticalOffset) -> {
                    // verticalOffset is 0 with the header fully expanded and falls to minus the
                    // total scroll range when collapsed. With a range of 300 px, an offset of -300
                    // shows the title and -299 hides it, so the title appears only once the header
                    // is fully collapsed.
                    boolean show = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
                    mBinding.headerView.tvTitle.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                });
        // Tab titles come from the pager adapter's titles, so the tab order is the fragment order
        // built in loadData.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected boolean loadData() {
        // EXTRA_TRAVEL is required: the entity is dereferenced right below to build the pages, and
        // addSafeCheck reads it again later.
        mTravelEntity = getIntent().getParcelableExtra(EXTRA_TRAVEL);
        mCheckTaskId = getIntent().getStringExtra(EXTRA_CHECK_TASK_ID);
        mViewModel.getTravel().setValue(mTravelEntity);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TravelInfoDetailFragment.newInstance(mTravelEntity.getLicence()));
        // Mind the argument order: this fragment takes company type then department id, while the
        // check-list fragment below takes department id then company type.
        fragments.add(TravelCheckInfoFragment.newInstance(
                mTravelEntity.getCompanyType(),
                mTravelEntity.getDepartmentId()));
        fragments.add(mTravelCheckListFragment
                = TravelCheckListFragment.newInstance(
                        mTravelEntity.getDepartmentId(),
                        mTravelEntity.getCompanyType()
        ));
        // Titles pair with the fragments by index; index 2, the safety check list, is the tab
        // onTabSelected tests for.
        String[] titles = new String[]{"详细信息", "安全备案信息", "安全检查"};
        mBinding.viewPager.setAdapter(
                new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        return true;
    }

    public void addSafeCheck() {
        Bundle bundle = new Bundle();
        // The keys are string literals rather than constants, so renaming one changes what the
        // started activity receives under that key. The check task id may be null if the intent
        // carried none.
        bundle.putString("extra_check_company", mTravelEntity.getCname());
        bundle.putString("extra_company_type", mTravelEntity.getCompanyType());
        bundle.putString("extra_department_id", mTravelEntity.getDepartmentId());
        bundle.putString("extra_check_task_id", mCheckTaskId);
        ActivityUtil.startActivityForResult(bundle,
                this,
                TravelCheckAddActivity.class,
                REQUEST_ADD);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only position 2, the safety check tab, shows the add button; every other tab hides it
        // with GONE so it takes no space.
        mBinding.tvAddSafeCheck
                .setVisibility(tab.getPosition() == 2 ? View.VISIBLE : View.GONE);
    }

    public void imagePreview(String imagePath) {
        // A null or empty path opens nothing; otherwise the single path is wrapped in a
        // one-element array for the preview screen.
        if (ObjectUtil.isEmpty(imagePath)) return;
        Bundle bundle = new Bundle();
        bundle.putStringArray("extra_path_array", new String[]{imagePath});
        ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or an add that did not return RESULT_OK, are ignored.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            // The refresh is skipped while the check list is not visible.
            if (mTravelCheckListFragment.isVisible()) {
                mTravelCheckListFragment.refreshData();
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
