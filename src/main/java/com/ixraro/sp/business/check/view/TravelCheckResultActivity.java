/*
 * Shows the results of one check as a list. The check id and a title come from the launching
 * intent, and the view model loads the results for that id. Its LiveData then feeds each new list
 * into the RecyclerView adapter. The observer writes into the adapter that setupView creates, so
 * that setup has to have happened before loadData runs.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelCheckResultAdapter;
import com.ixraro.sp.business.check.vm.TravelCheckResultViewModel;
import com.ixraro.sp.databinding.AcTravelCheckResultBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

public class TravelCheckResultActivity
        extends BaseEnforceActivity<AcTravelCheckResultBinding, TravelCheckResultViewModel> {
    public static final String EXTRA_CHECK_ID = "extra_check_id";
    public static final String EXTRA_CNAME = "extra_cname";
    private TravelCheckResultAdapter mAdapter;

    @Override
    protected SparseArray<Object> getVariable() {
        // Maps the binding variable id BR.view to this activity so the layout can refer to it.
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(BR.view, this);
        return sparseArray;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_travel_check_result;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .barColor(R.color.checkColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TravelCheckResultAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean loadData() {
        // The observer is registered before getCheckResult is called, so the list that request
        // produces reaches the adapter; each emission replaces the adapter's data.
        mViewModel.getTravelCheckResultDatas().observe(this, travelCheckResultBeans
                -> mAdapter.setNewDatas(travelCheckResultBeans));
        String checkId = getIntent().getStringExtra(EXTRA_CHECK_ID);
        String cname = getIntent().getStringExtra(EXTRA_CNAME);
        // A missing EXTRA_CNAME gives a null title, and a missing EXTRA_CHECK_ID is passed on to
        // the view model as null.
        mBinding.headerView.setTitle(cname);
        mViewModel.getCheckResult(checkId);
        return true;
    }
}
