/*
 * Shows a paged list of check records for one department and company type, with pull-to-refresh
 * and load-more driven by the view model's LiveData. The refresh and load-more callbacks set
 * mIsLoadMore before each request. The observer and showError read the flag later to decide
 * between replacing and appending, and which animation to close. The department id and company
 * type come from the arguments.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelCheckRecordAdapter;
import com.ixraro.sp.business.check.vm.TravelCheckListViewModel;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.FtTravelCheckListBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TravelCheckListFragment extends BaseEnforceFragment<FtTravelCheckListBinding, TravelCheckListViewModel> implements OnRefreshLoadMoreListener {

    private TravelCheckRecordAdapter mAdapter;
    //是否加载更多
    private boolean mIsLoadMore;
    private String mDepartmentId;
    private String mCompanyType;

    /**
     * Takes department id first and company type second; callers must keep this order, since both
     * are plain strings.
     */
    public static TravelCheckListFragment newInstance(String departmentId, String companyType) {
        Bundle bundle = new Bundle();
        bundle.putString("departmentId", departmentId);
        bundle.putString("companyType", companyType);
        final TravelCheckListFragment fragment = new TravelCheckListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_check_list;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        final SparseArray<Object> objectSparseArray = new SparseArray<>();
        objectSparseArray.put(BR.viewModel, mViewModel);
        return objectSparseArray;
    }

    @Override
    protected void setupView(final Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Light grey divider, 1dp thick, inset 13dp from each side.
        DividerItemDecoration decoration = new DividerItemDecoration(1, 0xFFE6E6E6, UiUtil.dp2px(1));
        decoration.setLeftBroken(UiUtil.dp2px(13));
        decoration.setRightBroken(UiUtil.dp2px(13));
        mBinding.recyclerView.addItemDecoration(decoration);
        mAdapter = new TravelCheckRecordAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean lazyLoadData() {
        // On load-more, an empty result shows the no-more-data footer and a non-empty one is
        // appended. On refresh, the list is always replaced, even with an empty result.
        mViewModel.getTravelCheckRecordDatas().observe(this, travelCheckRecordDatas -> {
            if (mIsLoadMore) {
                if (ObjectUtil.isEmpty(travelCheckRecordDatas)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mAdapter.addDatas(travelCheckRecordDatas);
                }
            } else {
                mBinding.refreshLayout.finishRefresh();
                mAdapter.setNewDatas(travelCheckRecordDatas);
            }
        });
        // Arguments are read before autoRefresh, because the refresh callback passes them straight
        // to the view model.
        mDepartmentId = getArguments().getString("departmentId");
        mCompanyType = getArguments().getString("companyType");
        // Goes through onRefresh, so the first load is a refresh with mIsLoadMore false.
        mBinding.refreshLayout.autoRefresh();
        return true;
    }

    @Override
    protected void showError(final String message) {
        // The flag shows which animation is still running; passing false ends it as failed.
        if (mIsLoadMore) {
            mBinding.refreshLayout.finishLoadMore(false);
        } else {
            mBinding.refreshLayout.finishRefresh(false);
        }
        super.showError(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag is set before the request so the observer can still read it when the data
        // arrives.
        mIsLoadMore = false;
        mViewModel.getCheckRecord(mIsLoadMore, mDepartmentId, mCompanyType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadMore = true;
        mViewModel.getCheckRecord(mIsLoadMore, mDepartmentId, mCompanyType);
    }

    //供外部刷新该tab的数据
    public void refreshData() {
        // Resets the no-data flag, then refreshes through onRefresh, which replaces the whole
        // list.
        mViewModel.getNoDataFlag().setValue(false);
        mBinding.refreshLayout.autoRefresh();
    }
}
