/*
 * Binds travel agency search results into im_search_travel rows through data binding. Each row
 * gets its entity and this adapter, and toTravelDetail opens SearchTravelDetailActivity for the
 * agency.
 */
package com.ixraro.sp.business.main.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.entity.TravelSearchEntity;
import com.ixraro.sp.business.main.view.SearchTravelDetailActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImSearchTravelBinding;

public class SearchTravelAdapter extends BaseAdapter<TravelSearchEntity> {
    public SearchTravelAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TravelSearchEntity item, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns one layout whatever the view type.
        ImSearchTravelBinding layoutBinding = (ImSearchTravelBinding) binding;
        layoutBinding.setEntity(item);
        // Gives the row layout access to toTravelDetail.
        layoutBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_search_travel;
    }

    /**
     * The agency id is passed as given under "extra_agency_id"; the detail screen must read that
     * exact key.
     */
    public void toTravelDetail(String agency_id) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_agency_id", agency_id);
        ActivityUtil.startActivity(bundle, SearchTravelDetailActivity.class);
    }
}
