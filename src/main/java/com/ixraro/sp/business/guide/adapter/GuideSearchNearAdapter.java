/*
 * Binds nearby guide entries to list rows through data binding; tapping a row opens the guide info
 * screen for that guide's id. getLayoutResId supplies the same layout for every view type, and
 * onBindItem fills each row.
 */
package com.ixraro.sp.business.guide.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.activity.GuideInfoActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImGuideSearchNearBinding;
import com.ixraro.sp.entityy.NearGuideData;

public class GuideSearchNearAdapter extends BaseAdapter<NearGuideData> {

    public GuideSearchNearAdapter(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, NearGuideData data, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns im_guide_search_near for all view types.
        ImGuideSearchNearBinding nearBinding = (ImGuideSearchNearBinding) binding;
        nearBinding.setGuide(data);
        // The click handler captures the entry from this bind and passes only its guide id, as a
        // long under guide_id.
        binding.getRoot().setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putLong("guide_id", data.getGuide_id());
            ActivityUtil.startActivity(bundle, GuideInfoActivity.class);
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_guide_search_near;
    }
}
