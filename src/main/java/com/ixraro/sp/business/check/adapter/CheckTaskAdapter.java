/*
 * Shows engineering check tasks as a list in which each row is bound through data binding to its
 * task entity and to this adapter, so the row layout can call back into toCheck. toCheck opens
 * CheckActivity and passes the task id and the task name as string extras in a Bundle.
 */
package com.ixraro.sp.business.check.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.CheckTaskEntity;
import com.ixraro.sp.business.check.view.CheckActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImCheckTaskBinding;

/**
 * 描述:工程检查任务 适配器
 */
public class CheckTaskAdapter extends BaseAdapter<CheckTaskEntity> {

    public CheckTaskAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, CheckTaskEntity data, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns im_check_task for every view type, and
        // that layout's generated binding is ImCheckTaskBinding.
        ImCheckTaskBinding itemBinding = (ImCheckTaskBinding) binding;
        itemBinding.setData(data);
        itemBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_check_task;
    }

    /**
     * 开始检查
     * <p>
     * startActivity extras
     *
     * @param entity 实体
     */
    public void toCheck(CheckTaskEntity entity) {
        Bundle extras = new Bundle();
        extras.putString("extra_check_task_id", entity.getCheckTaskId());
        extras.putString("extra_check_task_name", entity.getTaskName());
        ActivityUtil.startActivity(extras, CheckActivity.class);
    }

}
