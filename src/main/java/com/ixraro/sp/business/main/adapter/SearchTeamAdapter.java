/*
 * Binds team search results into im_search_team rows through data binding. Each row gets its
 * entity and this adapter, and toTeamDetail opens SearchTeamDetailActivity for a group number.
 */
package com.ixraro.sp.business.main.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.entity.TeamSearchEntity;
import com.ixraro.sp.business.main.view.SearchTeamDetailActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImSearchTeamBinding;

public class SearchTeamAdapter extends BaseAdapter<TeamSearchEntity> {
    public SearchTeamAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TeamSearchEntity item, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns one layout whatever the view type.
        ImSearchTeamBinding layoutBinding = (ImSearchTeamBinding) binding;
        layoutBinding.setEntity(item);
        // Gives the row layout access to toTeamDetail.
        layoutBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_search_team;
    }

    /**
     * The group number travels under "extra_group_number"; the detail screen must read that exact
     * key.
     */
    public void toTeamDetail(String group_number) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_group_number", group_number);
        ActivityUtil.startActivity(bundle, SearchTeamDetailActivity.class);
    }

}
