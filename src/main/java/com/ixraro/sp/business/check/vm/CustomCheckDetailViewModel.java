/*
 * Loads one custom check record by id through CustomCheckDetailModel and publishes it to
 * observers, showing a loading prompt during the request.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.CustomCheckDetailEntity;
import com.ixraro.sp.business.check.model.CustomCheckDetailModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

public class CustomCheckDetailViewModel extends BaseEnforceViewModel {

    /**
     * Holds the most recently loaded record; it stays unset until the first successful load.
     */
    private final MutableLiveData<CustomCheckDetailEntity> mCustomCheckDetailData = new MutableLiveData<>();

    private final CustomCheckDetailModel mModel = new CustomCheckDetailModel();

    /**
     * The loading prompt is hidden before the record is published. On failure the error message is
     * shown and the LiveData keeps its previous value.
     */
    public void getCustomCheckDetail(String id) {
        showLoading("正在加载中...");

        mModel.getCustomCheckDetail(id, new HttpCallback<CustomCheckDetailEntity>(this) {
            @Override
            public void onSuccess(CustomCheckDetailEntity content) {
                CustomCheckDetailViewModel.this.hideLoading();
                mCustomCheckDetailData.setValue(content);
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }

    public MutableLiveData<CustomCheckDetailEntity> getCustomCheckDetailData() {
        return mCustomCheckDetailData;
    }
}
