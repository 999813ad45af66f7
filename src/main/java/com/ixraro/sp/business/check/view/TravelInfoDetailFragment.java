/*
 * Lists the detail entries of one agency, looked up by licence. newInstance stores the licence in
 * the arguments. lazyLoadData wires the view model's info LiveData into the adapter created in
 * setupView, then asks for the details.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelInfoDetailAdapter;
import com.ixraro.sp.business.check.vm.TravelInfoDetailViewModel;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.databinding.FtTravelInfoDetailBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

public class TravelInfoDetailFragment extends BaseEnforceFragment<FtTravelInfoDetailBinding, TravelInfoDetailViewModel> {
    private TravelInfoDetailAdapter mAdapter;

    public static TravelInfoDetailFragment newInstance(String licence) {
        TravelInfoDetailFragment fragment = new TravelInfoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("licence", licence);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_info_detail;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TravelInfoDetailAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean lazyLoadData() {
        // Each emitted list replaces the adapter's contents.
        mViewModel.getInfoData().observe(this, travelInfoDetailBeans -> mAdapter.setNewDatas(travelInfoDetailBeans));

        Bundle bundle = getArguments();
        // With no arguments, or with a null or empty licence, no request is made and this call
        // leaves the list unfilled.
        if (bundle != null && ObjectUtil.isNotEmpty(bundle.getString("licence"))) {
            mViewModel.getTravelDetailInfo(bundle.getString("licence"));
        }
        return true;
    }
}
