/*
 * Looks up travel agencies near a coordinate and publishes the returned list as LiveData; failures
 * go through the base class's error display.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.business.check.model.TravelSearchNearModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class TravelSearchNearViewModel extends BaseEnforceViewModel {

    private final MutableLiveData<List<TravelEntity>> mNearDatas = new MutableLiveData<>();

    private TravelSearchNearModel mModel = new TravelSearchNearModel();

    /**
     * Latitude comes before longitude and is handed to the model in that order. No loading
     * indicator is shown, so the request runs quietly until the list or an error arrives.
     */
    public void getNearAgencies(double latitude, double longitude) {
        mModel.getNearAgencies(latitude, longitude, new HttpCallback<List<TravelEntity>>(this){
            @Override
            public void onSuccess(List<TravelEntity> data) {
                mNearDatas.setValue(data);
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<TravelEntity>> getNearDatas() {
        return mNearDatas;
    }

}
