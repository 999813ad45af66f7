/*
 * Holds one travel agency entity in LiveData for a screen to observe; nothing in this class sets
 * it, so its owner must supply the value.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

public class TravelInfoViewModel extends BaseEnforceViewModel {

    private MutableLiveData<TravelEntity> mTravel = new MutableLiveData<>();

    public MutableLiveData<TravelEntity> getTravel() {
        return mTravel;
    }

}
