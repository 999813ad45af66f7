/*
 * Entry page for work records. Each public method opens one record screen, and the layout reaches
 * them through the view variable. When data first loads, the view model is asked haveHistoryList,
 * and the layout reads the view model through the viewModel variable.
 */
package com.ixraro.sp.business.guide.view;

import android.os.Bundle;
import android.util.SparseArray;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.activity.MarketWebActivity;
import com.ixraro.sp.activity.OtherPlaceActivity;
import com.ixraro.sp.activity.SaomaRecordActivity;
import com.ixraro.sp.activity.ThisPlaceActivity;
import com.ixraro.sp.business.guide.vm.GuideWorkRecordViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.FtGuideWorkRecordBinding;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

/**
 * 工作记录：扫码记录、执法记录，有权限时（haveHistoryList）还有本地、异地导游记录
 */
public class GuideWorkRecordFragment extends BaseEnforceFragment<FtGuideWorkRecordBinding, GuideWorkRecordViewModel> {

    public static GuideWorkRecordFragment newInstance() {
        return new GuideWorkRecordFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_guide_work_record;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> params = new SparseArray<>();
        params.put(BR.view, this);
        // Binding the view model lets the layout read state that haveHistoryList produces.
        params.put(BR.viewModel, mViewModel);
        return params;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
    }

    @Override
    protected boolean lazyLoadData() {
        // Asked whenever lazyLoadData runs, and the outcome is held in the view model rather than
        // returned here.
        mViewModel.haveHistoryList();
        return true;
    }

    /**
     * 扫码记录
     */
    public void scanRecord() {
        ActivityUtil.startActivity(SaomaRecordActivity.class);
    }

    /**
     * 执法记录（检查记录查询页）
     */
    public void enforceRecord() {
        Bundle bundle = new Bundle();
        // MarketWebActivity receives the H5 page address under the "url" key.
        bundle.putString("url", UrlInterface.H5_INSPECT_QUERY);
        ActivityUtil.startActivity(bundle, MarketWebActivity.class);
    }

    /**
     * 本地导游记录
     */
    public void thisPlaceRecord() {
        ActivityUtil.startActivity(ThisPlaceActivity.class);
    }

    /**
     * 异地导游记录
     */
    public void otherPlaceRecord() {
        ActivityUtil.startActivity(OtherPlaceActivity.class);
    }
}
