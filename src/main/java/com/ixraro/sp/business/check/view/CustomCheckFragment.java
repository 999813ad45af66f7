/*
 * Shows a paged list of custom checks in a pull-to-refresh RecyclerView and opens the add screen
 * for new ones. Both the refresh and the load-more callbacks call getCustomCheckList with a flag
 * kept in mIsLoadMore. The one LiveData observer and showError read that same flag to decide
 * whether a result or a failure ends a refresh or a load-more. After a successful add, the list is
 * refreshed from the start.
 */
package com.ixraro.sp.business.check.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.CustomCheckAdapter;
import com.ixraro.sp.business.check.vm.CustomCheckViewModel;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.FtCustomCheckBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CustomCheckFragment extends BaseEnforceFragment<FtCustomCheckBinding, CustomCheckViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Request code for the add screen; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_ADD_CODE = 100;
    private CustomCheckAdapter mAdapter;
    /**
     * True while the latest request is a load-more and false for a refresh; it is set before each
     * request and read when that request's result or error arrives.
     */
    private boolean mIsLoadMore;

    public static CustomCheckFragment newInstance() {
        return new CustomCheckFragment();
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> binding = new SparseArray<>();
        binding.put(BR.view, this);
        binding.put(BR.viewModel, mViewModel);
        return binding;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(1, 0xFFE6E6E6, UiUtil.dp2px(1));
        divider.setLeftBroken(UiUtil.dp2px(13));
        divider.setRightBroken(UiUtil.dp2px(13));
        mBinding.recyclerView.addItemDecoration(divider);
        mAdapter = new CustomCheckAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean lazyLoadData() {
        // Registered before autoRefresh so the first page is delivered here. On load-more, a null
        // or empty page marks the end of the data; on refresh, the list is replaced even when the
        // page is empty.
        mViewModel.getCustomCheckDatas().observe(this, datas -> {
            if (mIsLoadMore) {
                if (ObjectUtil.isEmpty(datas)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mAdapter.addDatas(datas);
                }
            } else {
                mBinding.refreshLayout.finishRefresh();
                mAdapter.setNewDatas(datas);
            }
        });
        // Starting the refresh runs onRefresh, which fetches the first page.
        mBinding.refreshLayout.autoRefresh();
        return true;
    }

    @Override
    protected void showError(String errmsg) {
        if(mIsLoadMore) {
            mBinding.refreshLayout.finishLoadMore(false);
        } else {
            mBinding.refreshLayout.finishRefresh(false);
        }
        super.showError(errmsg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsLoadMore = false;
        mViewModel.getCustomCheckList(mIsLoadMore);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadMore = true;
        mViewModel.getCustomCheckList(mIsLoadMore);
    }

    /**
     * The host activity must be a CheckActivity, because the task id and name passed to the add
     * screen come from it.
     */
    public void addCustomCheck() {
        Intent intent = new Intent(getContext(), CustomCheckAddActivity.class);
        intent.putExtra("extra_task_id", ((CheckActivity)getActivity()).getCheckTaskId());
        intent.putExtra("extra_task_name", ((CheckActivity)getActivity()).getCheckTaskName());
        startActivityForResult(intent, REQUEST_ADD_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_CODE && resultCode == Activity.RESULT_OK) {
            // Clears the no-data flag before refreshing so the empty state does not stay on screen
            // once a check has been added.
            mViewModel.getNoDataFlag().setValue(false);
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_custom_check;
    }
}
