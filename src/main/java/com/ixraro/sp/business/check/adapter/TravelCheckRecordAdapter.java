/*
 * Lists patrol-inspection records and binds each row to its entity and to this adapter, so the row
 * layout can call toCheckResult. That method opens TravelCheckResultActivity with the record's
 * check id and cname as string extras.
 */
package com.ixraro.sp.business.check.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;
import com.ixraro.sp.business.check.view.TravelCheckResultActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImTravelCheckRecordBinding;

/**
 * 描述: 巡检 列表
 */

public class TravelCheckRecordAdapter extends BaseAdapter<TravelCheckRecordEntity> {

    public TravelCheckRecordAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TravelCheckRecordEntity data, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns im_travel_check_record for every view
        // type.
        ImTravelCheckRecordBinding itemBinding = (ImTravelCheckRecordBinding) binding;
        itemBinding.setEntity(data);
        itemBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_travel_check_record;
    }

    public void toCheckResult(TravelCheckRecordEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_check_id", entity.getCheckId());
        bundle.putString("extra_cname", entity.getCname());
        ActivityUtil.startActivity(bundle, TravelCheckResultActivity.class);
    }
}
