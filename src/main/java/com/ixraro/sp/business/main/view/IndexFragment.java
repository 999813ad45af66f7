/*
 * Home tab fragment with summary figures, pull-to-refresh and a badge on the team approval entry.
 * Each refresh, first started by autoRefresh in lazyLoadData and then by pulls, asks
 * IndexViewModel for the data and the permissions. The fragment observes the view model's LiveData
 * to end the refresh and to update the badge. Its public to... methods open other screens and
 * reach the layout through the view binding variable.
 */
package com.ixraro.sp.business.main.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CheckTaskActivity;
import com.ixraro.sp.business.guide.view.GuideCheckActivity;
import com.ixraro.sp.business.main.vm.IndexViewModel;
import com.ixraro.sp.business.popularize.PopularizeActivity;
import com.ixraro.sp.business.synthesize.view.SynthesizeActivity;
import com.ixraro.sp.business.team.TeamApprovalActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.FtIndexBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class IndexFragment extends BaseEnforceFragment<FtIndexBinding, IndexViewModel> implements OnRefreshListener {

    private Badge mBadgeView;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> variable = new SparseArray<>();
        // binding variable ids of the click handler and the view model
        variable.put(BR.view, this);
        variable.put(BR.viewModel, mViewModel);
        return variable;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshListener(this);

        // The badge is attached to the team approval container, and its number is set only by the
        // observers in lazyLoadData.
        mBadgeView = new QBadgeView(getContext()).bindTarget(mBinding.flTeamApproval)
                .setBadgeBackgroundColor(0xFFFF8297)
                .setBadgeTextSize(12, true)
                .setBadgeTextColor(0xFFFFFFFF)
                .setShowShadow(false)
                .stroke(0xFFFFFFFF, 1, true)
                .setExactMode(false)
                .setBadgeGravity(Gravity.END | Gravity.TOP);

        mBinding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first call, so widths are set once, after
                // flowLayout has a measured width.
                mBinding.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Each child gets half of flowLayout's width after subtracting dp2px(52). For
                // example, a 1080 px layout with dp2px(52) at 156 px gives (1080 - 156) / 2 = 462
                // px.
                int width = (mBinding.flowLayout.getWidth() - UiUtil.dp2px(26 * 2)) / 2;
                int count = mBinding.flowLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View v = mBinding.flowLayout.getChildAt(i);
                    v.getLayoutParams().width = width;
                }
            }
        });
    }

    @Override
    protected boolean lazyLoadData() {
        mViewModel.getLoadFlag().observe(this, data -> {
            // The event wrapper lets each refresh result end the refresh only once. A value
            // already handled, such as one redelivered when the observer re-attaches, is skipped.
            if (data != null && !data.hasBeenHandled()) {
                mBinding.refreshLayout.finishRefresh(data.getContentIfNotHandled());
            }
        });

        // A null count is shown as 0.
        mViewModel.getGroupCount().observe(this, data -> mBadgeView.setBadgeNumber(data == null ? 0 : data));
        mViewModel.getPermissionData().observe(this, data -> {
            // Without the group permission, or with no permission data at all, the badge is set to
            // 0 whatever the count is.
            if (data == null || !data.isPGroup()) {
                mBadgeView.setBadgeNumber(0);
            }
        });

        // The observers are attached first, and then autoRefresh starts the first load through
        // onRefresh.
        mBinding.refreshLayout.autoRefresh();
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_index;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both requests start together, and their results reach the fragment only through the
        // observers in lazyLoadData.
        mViewModel.getData();
        mViewModel.getPermission();
    }

    public void toSearch() {
        ActivityUtil.startActivity(SearchActivity.class);
    }

    public void toTeamApproval() {
        ActivityUtil.startActivity(TeamApprovalActivity.class);
    }

    public void toSynthesize() {
        ActivityUtil.startActivity(SynthesizeActivity.class);
    }

    public void toCheck() {
        ActivityUtil.startActivity(CheckTaskActivity.class);
    }

    public void toGuide() {
        ActivityUtil.startActivity(GuideCheckActivity.class);
    }

    public void toPopularize() {
        ActivityUtil.startActivity(PopularizeActivity.class);
    }
}
