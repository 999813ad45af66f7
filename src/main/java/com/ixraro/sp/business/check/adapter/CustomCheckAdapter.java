/*
 * Lists customer pre-check records: each row gets its entity and this adapter through data
 * binding, which lets the row layout call toDetail. toDetail starts CustomCheckDetailActivity with
 * the record's csc id and object name under the extra_check_id and extra_check_name keys.
 */
package com.ixraro.sp.business.check.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.CustomCheckEntity;
import com.ixraro.sp.business.check.view.CustomCheckDetailActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImCustomCheckBinding;

/**
 * 描述: 客户预检
 */
public class CustomCheckAdapter extends BaseAdapter<CustomCheckEntity> {

    public CustomCheckAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, CustomCheckEntity data, int viewType, int dataIndex) {
        // The cast relies on getLayoutResId returning im_custom_check for every view type, so each
        // binding is an ImCustomCheckBinding.
        ImCustomCheckBinding itemBinding = (ImCustomCheckBinding) binding;
        itemBinding.setData(data);
        itemBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_custom_check;
    }

    /**
     * 去检查结果
     * startActivity extras
     *
     * @param entity entity
     */
    public void toDetail(CustomCheckEntity entity) {
        Bundle extras = new Bundle();
        extras.putString("extra_check_id", entity.getCscId());
        extras.putString("extra_check_name", entity.getCscObjectName());
        ActivityUtil.startActivity(extras, CustomCheckDetailActivity.class);
    }
}
