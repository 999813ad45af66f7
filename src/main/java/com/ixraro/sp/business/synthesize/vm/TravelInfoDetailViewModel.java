/*
 * Fetches a travel agency's detail records by id through the check module's TravelInfoDetailModel
 * and exposes them as a LiveData list. It shows a loading indicator for the request, hides it and
 * posts the list on success, and passes the exception message to showError on failure.
 */
package com.ixraro.sp.business.synthesize.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelDetailInfoEntity;
import com.ixraro.sp.business.check.model.TravelInfoDetailModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

/**
 * Description: 综合执法-旅行社详情Viewmodel
 */
public class TravelInfoDetailViewModel extends BaseEnforceViewModel {

    /**
     * Filled only by the success callback; the element type comes from the check module, not the
     * synthesize entities.
     */
    private final MutableLiveData<List<TravelDetailInfoEntity>> mInfoData = new MutableLiveData<>();
    private TravelInfoDetailModel mModel = new TravelInfoDetailModel();

    /**
     * 获取旅行社详情
     *
     * @param id 旅行社Id
     */
    public void getTravelDetailInfo(String id) {
        showLoading("正在加载中...");
        mModel.getTravelDetailInfo(id, new HttpCallback<List<TravelDetailInfoEntity>>(this) {
            @Override
            public void onSuccess(List<TravelDetailInfoEntity> infoEntities) {
                hideLoading();
                // Each successful call replaces the whole list; results are not merged.
                mInfoData.setValue(infoEntities);
            }

            @Override
            public void onFail(ResponseException exception) {
                showError(exception.getMessage());
            }
        });
    }
    /**
     * Returned as MutableLiveData, so observers and writers share this same instance.
     */
    public MutableLiveData<List<TravelDetailInfoEntity>> getInfoData() {
        return mInfoData;
    }

}
