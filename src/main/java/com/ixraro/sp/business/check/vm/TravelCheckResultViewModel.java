/*
 * Fetches the result list of one check by its id while a loading indicator is shown, and posts the
 * list through LiveData for the view to observe.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelCheckResultEntity;
import com.ixraro.sp.business.check.model.TravelCheckResultModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class TravelCheckResultViewModel extends BaseEnforceViewModel {

    private final MutableLiveData<List<TravelCheckResultEntity>> mTravelCheckResultDatas = new MutableLiveData<>();
    private final TravelCheckResultModel mModel = new TravelCheckResultModel();

    public void getCheckResult(String checkId) {
        showLoading("正在加载中...");
        mModel.getCheckResult(checkId, new HttpCallback<List<TravelCheckResultEntity>>(this) {
            @Override
            public void onSuccess(List<TravelCheckResultEntity> data) {
                hideLoading();
                // The list is posted as received, whether it has entries, is empty or is null.
                mTravelCheckResultDatas.setValue(data);
            }

            @Override
            public void onFail(ResponseException e) {
                // On failure the exception message is shown and nothing is posted, so observers
                // keep the last list they received.
                showError(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<TravelCheckResultEntity>> getTravelCheckResultDatas() {
        return mTravelCheckResultDatas;
    }

}
