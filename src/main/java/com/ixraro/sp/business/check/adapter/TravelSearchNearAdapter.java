/*
 * Binds each travel agency in a list to the im_travel_search_near row layout and opens that
 * agency's detail screen on request. The adapter passes itself into every bound row as a binding
 * variable, so the layout can call toDetail with that row's entity. toDetail then bundles the
 * entity with the check task id given at construction and starts TravelInfoActivity.
 */
package com.ixraro.sp.business.check.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.view.TravelInfoActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImTravelSearchNearBinding;

public class TravelSearchNearAdapter extends BaseAdapter<TravelEntity> {

    /**
     * Set once at construction and sent with every detail request, so all rows in one list open
     * details under the same check task.
     */
    private final String mCheckTaskId;

    public TravelSearchNearAdapter(LifecycleOwner owner,String checkTaskId) {
        super(owner);
        this.mCheckTaskId = checkTaskId;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_travel_search_near;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TravelEntity entity, int viewType, int dataIndex) {
        // The cast holds only because getLayoutResId returns this one layout for every view type;
        // a second layout would need a check here.
        ImTravelSearchNearBinding travelSearchNearBinding = (ImTravelSearchNearBinding) binding;
        travelSearchNearBinding.setEntity(entity);
        travelSearchNearBinding.setAdapter(this);
    }

    /**
     * The entity travels as a Parcelable, so TravelEntity has to stay Parcelable, and the two key
     * strings are what the receiving screen must read back.
     */
    public void toDetail(final TravelEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_travel", entity);
        bundle.putString("extra_check_task_id", mCheckTaskId);
        ActivityUtil.startActivity(bundle, TravelInfoActivity.class);
    }
}
