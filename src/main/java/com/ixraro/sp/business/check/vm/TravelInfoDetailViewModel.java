/*
 * Fetches the detail entries for a travel agency licence and exposes them as LiveData. The request
 * is wrapped in the base class's loading indicator and error display.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelDetailInfoEntity;
import com.ixraro.sp.business.check.model.TravelInfoDetailModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class TravelInfoDetailViewModel extends BaseEnforceViewModel {

    private final MutableLiveData<List<TravelDetailInfoEntity>> mInfoData = new MutableLiveData<>();
    private TravelInfoDetailModel mModel = new TravelInfoDetailModel();

    /**
     * Loads the detail list for one agency licence; the list is posted unchanged on success.
     */
    public void getTravelDetailInfo(String licence) {
        showLoading("正在加载中...");
        mModel.getTravelDetailInfo(licence, new HttpCallback<List<TravelDetailInfoEntity>>(this) {
            @Override
            public void onSuccess(List<TravelDetailInfoEntity> data) {
                hideLoading();
                mInfoData.setValue(data);
            }

            @Override
            public void onFail(ResponseException e) {
                // On failure nothing is posted, so observers keep the last list they received.
                showError(e.getMessage());
            }
        });
    }

    /**
     * Observers read the detail list here; it holds null until the first successful request.
     */
    public MutableLiveData<List<TravelDetailInfoEntity>> getInfoData() {
        return mInfoData;
    }
}
