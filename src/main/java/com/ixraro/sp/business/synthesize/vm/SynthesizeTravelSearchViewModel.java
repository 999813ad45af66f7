/*
 * Searches for one travel agency using the text held in content, under a condition chosen from a
 * label string. When a match is found it opens SynthesizeTravelInfoActivity with the result. An
 * empty query stops before any request, with an error message. A successful request that returns
 * an empty entity is shown as "not found".
 */
package com.ixraro.sp.business.synthesize.vm;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.business.synthesize.model.SynthesizeTravelSearchModel;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

/**
 * Description: 综合查询-旅行社查询ViewModel
 */
public class SynthesizeTravelSearchViewModel extends BaseEnforceViewModel {

    /**
     * Public so the view can read and write the query text; searchTravel reads its current value
     * when it is called.
     */
    public final MutableLiveData<String> content = new MutableLiveData<>();
    private SynthesizeTravelSearchModel mModel = new SynthesizeTravelSearchModel();

    /**
     * 根据条件查询旅行社
     *
     * @param type 条件
     */
    public void searchTravel(String type) {
        String value = content.getValue();
        // Checked before showLoading, so an empty query never shows a loading indicator or reaches
        // the model.
        if (ObjectUtil.isEmpty(value)) {
            showError("请输入查询内容");
            return;
        }
        // The label maps to a condition key by substring: containing "许可证编号" gives "licence",
        // containing "旅行社名称" gives "name". A label containing both gives "licence" because it is
        // tested first. Any other label leaves null and the request is still sent. A null type
        // throws at contains.
        String conditionType = null;
        if (type.contains("许可证编号")) {
            conditionType = "licence";
        } else if (type.contains("旅行社名称")) {
            conditionType = "name";
        }
        showLoading("正在查询中...");
        mModel.searchTravel(conditionType, value, new HttpCallback<SynthesizeTravelEntity>(this) {
            @Override
            public void onSuccess(SynthesizeTravelEntity entity) {
                // A success response can still carry an empty entity; that case is reported
                // through showError instead of opening the detail page.
                if (ObjectUtil.isEmpty(entity)) {
                    showError("未找到旅行社");
                    return;
                }
                hideLoading();
                // The whole entity is passed as a Parcelable under "extra_travel", so the detail
                // activity needs no second lookup to get it.
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_travel", entity);
                ActivityUtil.startActivity(bundle, SynthesizeTravelInfoActivity.class);
            }

            @Override
            public void onFail(ResponseException exception) {
                showError(exception.getMessage());
            }
        });
    }

}
