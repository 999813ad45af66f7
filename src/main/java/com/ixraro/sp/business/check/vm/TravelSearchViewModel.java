/*
 * Searches for one travel agency by licence number or name, using the text held in content. On a
 * match it opens the agency info screen with the agency and the check task id. Empty input is
 * rejected before any request is made, and an empty response shows a not-found message instead of
 * opening a screen.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.model.TravelSearchModel;
import com.ixraro.sp.business.check.view.TravelInfoActivity;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

public class TravelSearchViewModel extends BaseEnforceViewModel {

    /**
     * Public so the view can write the search text into it; searchTravel reads it once, at the
     * start of the call.
     */
    public final MutableLiveData<String> content = new MutableLiveData<>();

    private TravelSearchModel mModel = new TravelSearchModel();

    public void searchTravel(String type, String checkTaskId) {
        String search = content.getValue();
        if (ObjectUtil.isEmpty(search)) {
            showError("请输入查询内容");
        } else {
            String option = null;
            // The type label is matched by substring: a label containing 许可证编号 selects licence,
            // and one containing 旅行社名称 selects name. Any other label leaves option null, and that
            // null is still sent to the model.
            if (type.contains("许可证编号")) {
                option = "licence";
            } else if (type.contains("旅行社名称")) {
                option = "name";
            }
            showLoading("正在查询中...");
            mModel.searchTravel(option, search, new HttpCallback<TravelEntity>(this) {
                @Override
                public void onSuccess(TravelEntity data) {
                    // When ObjectUtil.isEmpty reports the entity empty, the not-found message is
                    // shown and no screen opens.
                    if (ObjectUtil.isEmpty(data)) {
                        showError("未找到旅行社");
                    } else {
                        hideLoading();
                        // The entity goes into the bundle as a Parcelable under extra_travel, next
                        // to the checkTaskId the caller passed, under extra_check_task_id.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra_travel", data);
                        bundle.putString("extra_check_task_id", checkTaskId);
                        ActivityUtil.startActivity(bundle, TravelInfoActivity.class);
                    }
                }

                @Override
                public void onFail(ResponseException e) {
                    showError(e.getMessage());
                }
            });
        }
    }
}
