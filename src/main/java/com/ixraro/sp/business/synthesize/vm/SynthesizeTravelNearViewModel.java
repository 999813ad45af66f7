/*
 * Requests the travel agencies around a coordinate pair through SynthesizeTravelNearModel and
 * publishes the returned list in a LiveData. Unlike the detail ViewModels here, it shows no
 * loading indicator. Success only sets the list, and failure only passes the exception message to
 * showError.
 */
package com.ixraro.sp.business.synthesize.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.business.synthesize.model.SynthesizeTravelNearModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

/**
 * Description: 周边导游ViewModel
 */
public class SynthesizeTravelNearViewModel extends BaseEnforceViewModel {

    /**
     * Written only by the success callback of getNearAgencies; each call replaces the previous
     * list.
     */
    private final MutableLiveData<List<SynthesizeTravelEntity>> mNearDatas = new MutableLiveData<>();
    private SynthesizeTravelNearModel mModel = new SynthesizeTravelNearModel();

    /**
     * 获取周边旅行社列表
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void getNearAgencies(double latitude, double longitude) {
        // The coordinates are handed to the model in latitude, longitude order, matching this
        // method's own parameters.
        mModel.getNearAgencies(latitude, longitude, new HttpCallback<List<SynthesizeTravelEntity>>(this) {
            @Override
            public void onSuccess(List<SynthesizeTravelEntity> entities) {
                // The list is posted as received, with no filtering or empty check, so an empty
                // result reaches observers as an empty list.
                mNearDatas.setValue(entities);
            }

            @Override
            public void onFail(ResponseException exception) {
                showError(exception.getMessage());
            }
        });
    }

    public MutableLiveData<List<SynthesizeTravelEntity>> getNearDatas() {
        return mNearDatas;
    }
}
