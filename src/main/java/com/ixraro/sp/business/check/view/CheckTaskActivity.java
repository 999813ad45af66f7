/*
 * Shows the check task list with pull to refresh and paged load more. Both gestures set
 * mIsLoadMore and ask the view model for a page. The observer registered in loadData reads the
 * same flag to choose between replacing and appending the list, and to close the matching
 * indicator. showError closes that indicator as failed. A successful return from the add screen
 * triggers a refresh.
 */
package com.ixraro.sp.business.check.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.CheckTaskAdapter;
import com.ixraro.sp.business.check.vm.CheckTaskViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.databinding.AcCheckTaskBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CheckTaskActivity extends BaseEnforceActivity<AcCheckTaskBinding, CheckTaskViewModel> implements OnRefreshLoadMoreListener {

	private static final int REQUEST_ADD_CODE = 1; // 请求新增的请求码

	private CheckTaskAdapter mAdapter;
	/**
	 * Shared by the request handlers, the observer and showError. It must still match the request
	 * whose result or error arrives.
	 */
	private boolean          mIsLoadMore;

	@Override
	protected int getLayoutResId() {
		return R.layout.ac_check_task;
	}

	@Override
	protected SparseArray<Object> getVariable() {
		SparseArray<Object> sa = new SparseArray();
		sa.put(BR.view, this);
		sa.put(BR.viewModel, mViewModel);
		return sa;
	}

	@Override
	protected void setupView(Bundle savedInstanceState) {
		ImmersionBar.with(this).barColor(R.color.checkColorPrimaryDark).keyboardMode(3).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
		mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
		mBinding.recyclerView.setHasFixedSize(true);
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new CheckTaskAdapter(this);
		mBinding.recyclerView.setAdapter(mAdapter);
	}

	@Override
	protected boolean loadData() {
		// Registered before autoRefresh starts the first load.
		mViewModel.getTaskDatas().observe(this, datas -> {
			if (mIsLoadMore) {
				// An empty page during load more ends paging and shows the no-more-data state.
				if (ObjectUtil.isEmpty(datas)) {
					mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
				} else {
					mBinding.refreshLayout.finishLoadMore();
					mAdapter.addDatas(datas);
				}
			} else {
				mBinding.refreshLayout.finishRefresh();
				// A refresh replaces the whole list rather than appending to it.
				mAdapter.setNewDatas(datas);
			}
		});
		mBinding.refreshLayout.autoRefresh();
		return true;
	}

	@Override
	protected void showError(String msg) {
		if (mIsLoadMore) {
			// Passing false ends the indicator as a failed operation, so the spinner does not stay
			// open after an error.
			mBinding.refreshLayout.finishLoadMore(false);
		} else {
			mBinding.refreshLayout.finishRefresh(false);
		}
		super.showError(msg);
	}

	// 新增任务
	public void addTask() {
		ActivityUtil.startActivityForResult(this, CheckTaskAddActivity.class, REQUEST_ADD_CODE);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		mIsLoadMore = false;
		mViewModel.getCheckTaskList(mIsLoadMore);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		mIsLoadMore = true;
		mViewModel.getCheckTaskList(mIsLoadMore);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_ADD_CODE && resultCode == RESULT_OK) {
			// After a new task is saved, this clears the view model's no-data flag. autoRefresh
			// then reloads the list through onRefresh.
			mViewModel.getNoDataFlag().setValue(false);
			mBinding.refreshLayout.autoRefresh();
		}
	}
}
