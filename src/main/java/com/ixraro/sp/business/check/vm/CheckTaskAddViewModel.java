/*
 * Checks the task name held in taskName and submits it through CheckTaskAddModel. Loading, error
 * and success prompts go through the base view model. After a successful save, dismissing the
 * success dialog closes the add screen with RESULT_OK.
 */
package com.ixraro.sp.business.check.vm;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.ixraro.sp.business.check.model.CheckTaskAddModel;
import com.ixraro.sp.business.check.view.CheckTaskAddActivity;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.Util;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

public class CheckTaskAddViewModel extends BaseEnforceViewModel {

    /**
     * saveTask reads only the current value of this field. An unset or empty name stops the submit
     * before any request is made.
     */
    public final MutableLiveData<String> taskName = new MutableLiveData<>();

    private final CheckTaskAddModel mModel = new CheckTaskAddModel();

    public void saveTask() {
        String taskName = this.taskName.getValue();
        if (ObjectUtil.isEmpty(taskName)) {
            showError("请输入任务名称");
            return;
        }

        showLoading("提交中...");

        mModel.saveTask(taskName, new HttpCallback<Object>(this) {
            @Override
            public void onSuccess(Object content) {
                showSuccessDismiss("提交成功", di -> {
                    Context topActivity = Util.getTopActivityOrApp();
                    // Only a CheckTaskAddActivity on top is given RESULT_OK and finished. If
                    // another screen is on top when the dialog closes, nothing is finished.
                    if (topActivity instanceof CheckTaskAddActivity) {
                        CheckTaskAddActivity taskAddActivity = (CheckTaskAddActivity) topActivity;
                        taskAddActivity.setResult(Activity.RESULT_OK);
                        ActivityUtil.finishActivity(taskAddActivity);
                    }
                });
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }
}
