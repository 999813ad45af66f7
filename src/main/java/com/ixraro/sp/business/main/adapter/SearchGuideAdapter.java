/*
 * Binds guide search results into im_search_guide rows through data binding. Each row gets its
 * entity and this adapter, so the layout can call toGuideDetail to open the guide's detail screen.
 */
package com.ixraro.sp.business.main.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.entity.GuideSearchEntity;
import com.ixraro.sp.business.main.view.SearchGuideDetailActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImSearchGuideBinding;

public class SearchGuideAdapter extends BaseAdapter<GuideSearchEntity> {
    public SearchGuideAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, GuideSearchEntity item, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns one layout whatever the view type.
        ImSearchGuideBinding layoutBinding = (ImSearchGuideBinding) binding;
        layoutBinding.setEntity(item);
        // Gives the row layout access to toGuideDetail.
        layoutBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_search_guide;
    }

    public void toGuideDetail(long user_id) {
        Bundle bundle = new Bundle();
        // The long id is sent as a string, for example 1024 becomes "1024", so the detail screen
        // must read it with getString, not getLong.
        bundle.putString("extra_user_id", user_id + "");
        ActivityUtil.startActivity(bundle, SearchGuideDetailActivity.class);
    }
}
