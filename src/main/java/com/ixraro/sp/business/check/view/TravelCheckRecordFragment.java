/*
 * Shows a paged list of check records like TravelCheckListFragment, but filtered by optional start
 * and end dates chosen with date pickers. The fragment is bound to the layout as view, next to the
 * view model. Each pick or clear resets the no-data flag and starts a refresh, so paging starts
 * again from a replaced list. mIsLoadMore works as in the list fragment: the refresh and load-more
 * callbacks set it, and the observer and showError read it.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelCheckRecordAdapter;
import com.ixraro.sp.business.check.vm.TravelCheckRecordViewModel;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.TimeUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.FtTravelCheckRecordBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TravelCheckRecordFragment extends BaseEnforceFragment<FtTravelCheckRecordBinding, TravelCheckRecordViewModel> implements OnRefreshLoadMoreListener {

    private TravelCheckRecordAdapter mAdapter;
    //是否加载更多
    private boolean mIsLoadMore;
    //选择查询起始时间的控件
    private TimePickerView mStartTimePickerView;
    //选择查询结束时间的控件
    private TimePickerView mEndTimePickerView;
    //查询起始时间
    private String mStartTime;
    //查询结束时间
    private String mEndTime;

    /**
     * Takes no arguments; all filter state lives in the date fields.
     */
    public static TravelCheckRecordFragment newInstance() {
        return new TravelCheckRecordFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_check_record;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        final SparseArray<Object> objectSparseArray = new SparseArray<>();
        // Binds this fragment as the view variable, next to the view model.
        objectSparseArray.put(BR.view, this);
        objectSparseArray.put(BR.viewModel, mViewModel);
        return objectSparseArray;
    }

    @Override
    protected void setupView(final Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // appended; on refresh, the list is always replaced.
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
        // The first load runs with both dates null, so the view model gets no date bounds.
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
        mIsLoadMore = false;
        // Either bound may be null, when it hasn't been picked or after clearTime, so one bound
        // can be applied without the other.
        mViewModel.getCheckRecord(mIsLoadMore, mStartTime, mEndTime);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadMore = true;
        // The same bounds go with each further page, so paging stays within the current filter.
        mViewModel.getCheckRecord(mIsLoadMore, mStartTime, mEndTime);
    }

    //选择开始时间
    public void pickStartTime() {
        // Built once and reused. The callback stores the date as yyyy-MM-dd for the query but
        // shows it as yyyy/MM/dd.
        if (mStartTimePickerView == null) {
            mStartTimePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
                mStartTime = TimeUtil.date2String(date, "yyyy-MM-dd");
                mBinding.tvStartTime.setText(TimeUtil.date2String(date, "yyyy/MM/dd"));
                mViewModel.getNoDataFlag().setValue(false);
                // Going through onRefresh sets mIsLoadMore to false, so the filtered result
                // replaces the list.
                mBinding.refreshLayout.autoRefresh();
            }).build();
        }
        mStartTimePickerView.show();
    }

    //选择结束时间
    public void pickEndTime() {
        if (mEndTimePickerView == null) {
            // Same steps as the start picker, but for the upper bound.
            mEndTimePickerView = new TimePickerBuilder(getContext(), (date, v) -> {
                mEndTime = TimeUtil.date2String(date, "yyyy-MM-dd");
                mBinding.tvEndTime.setText(TimeUtil.date2String(date, "yyyy/MM/dd"));
                mViewModel.getNoDataFlag().setValue(false);
                mBinding.refreshLayout.autoRefresh();
            }).build();
        }
        mEndTimePickerView.show();
    }

    //清除选择的时间查询
    public void clearTime() {
        // Both bounds go back to null and the labels back to their placeholder text before
        // reloading without a filter.
        mStartTime = null;
        mEndTime = null;
        mBinding.tvStartTime.setText("开始时间");
        mBinding.tvEndTime.setText("结束时间");
        mViewModel.getNoDataFlag().setValue(false);
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the null checks rebuild the pickers with the current context when the view is
        // created again.
        mStartTimePickerView = null;
        mEndTimePickerView = null;
        super.onDestroyView();
    }
}
