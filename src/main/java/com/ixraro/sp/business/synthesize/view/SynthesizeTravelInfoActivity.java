/*
 * Shows one agency passed in the intent. It fills the header, licence image, name and licence
 * number from the entity, then asks the view model for detail rows by licence and feeds each
 * posted list to the adapter. The header title only appears once the app bar has fully collapsed.
 * Tapping the licence image opens a single-image preview.
 */
package com.ixraro.sp.business.synthesize.view;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelInfoAdapter;
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.business.synthesize.vm.SynthesizeTravelInfoViewModel;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.databinding.AcSynthesizeTravelInfoBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 社区-新型组织-旅行社详情
 */
public class SynthesizeTravelInfoActivity extends BaseEnforceActivity<AcSynthesizeTravelInfoBinding, SynthesizeTravelInfoViewModel> {

    /**
     * The extra must hold a parcelable SynthesizeTravelEntity, which loadData reads without a null
     * check.
     */
    public static final String EXTRA_TRAVEL = "extra_travel";
    private SynthesizeTravelInfoAdapter mAdapter;

    @Override
    protected boolean loadData() {
        SynthesizeTravelEntity travel = getIntent().getParcelableExtra(EXTRA_TRAVEL);
        mBinding.headerView.setTitle(travel.getCname());
        ImageLoader.getInstance().loadImage(this, travel.getLicenceUrl(), mBinding.rivLicence, new LoaderOption());
        mBinding.rivLicence.setOnClickListener(v -> imagePreview(travel.getLicenceUrl()));
        mBinding.tvTitle.setText(travel.getCname());
        mBinding.tvLicence.setText(travel.getLicence());
        // The observer uses mAdapter, which is only assigned in setupView; each list received
        // replaces the adapter's data.
        mViewModel.getInfoData().observe(this, list -> mAdapter.setNewDatas(list));
        // The detail request is keyed by the licence number, not by the agency name.
        mViewModel.getTravelDetailInfo(travel.getLicence());
        return true;
    }


    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> variable = new SparseArray<>();
        variable.put(BR.view, this);
        variable.put(BR.viewModel, mViewModel);
        return variable;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_synthesize_travel_info;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .barColor(R.color.synthesizeColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();

        // Starts hidden, because the page opens with the app bar expanded and the large title
        // visible.
        mBinding.headerView.tvTitle.setVisibility(View.INVISIBLE);
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // Counts as collapsed once the offset reaches the full scroll range. With a range of
            // 300, an offset of -300 shows the title and the bottom line, while -120 hides both.
            boolean isCollapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
            mBinding.headerView.tvTitle.setVisibility(isCollapsed ? View.VISIBLE : View.INVISIBLE);
            mBinding.headerView.setHideBottomLine(!isCollapsed);
        });

        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SynthesizeTravelInfoAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void imagePreview(String path) {
        // Nothing opens when ObjectUtil.isEmpty reports the path empty, so a missing licence URL
        // makes the tap do nothing.
        if (ObjectUtil.isEmpty(path)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The preview gets a one-element array under "extra_path_array", even though it is a
        // single image.
        bundle.putStringArray("extra_path_array", new String[]{path});
        ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
    }
}
