/*
 * Loads a travel agency's detail records by licence number through SynthesizeTravelInfoDetailModel
 * and publishes the resulting list in a LiveData for the view to observe. A loading indicator is
 * shown before the request. On success it is hidden and the list is posted. On failure the
 * exception message goes to showError and the LiveData is left unchanged.
 */
package com.ixraro.sp.business.synthesize.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity;
import com.ixraro.sp.business.synthesize.model.SynthesizeTravelInfoDetailModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

/**
 * Description: 综合查询-查询结果-旅行社详情ViewModel
 */
public class SynthesizeTravelInfoViewModel extends BaseEnforceViewModel {

    /**
     * Only the success callback writes this list; views read it through getInfoData.
     */
    private final MutableLiveData<List<SynthesizeTravelInfoEntity>> mInfoData = new MutableLiveData<>();
    private SynthesizeTravelInfoDetailModel mModel = new SynthesizeTravelInfoDetailModel();

    /**
     * 获取旅行社详情
     *
     * @param licence 旅行社许可证号
     */
    public void getTravelDetailInfo(String licence) {
        showLoading("正在加载中...");
        mModel.getTravelDetailInfo(licence, new HttpCallback<List<SynthesizeTravelInfoEntity>>(this) {
            @Override
            public void onSuccess(List<SynthesizeTravelInfoEntity> infoEntities) {
                // The indicator is hidden before the value is set, so observers react after
                // loading has ended.
                hideLoading();
                mInfoData.setValue(infoEntities);
            }

            @Override
            public void onFail(ResponseException exception) {
                showError(exception.getMessage());
            }
        });
    }

    /**
     * The field is returned as MutableLiveData, so callers are able to write to it as well as
     * observe it.
     */
    public MutableLiveData<List<SynthesizeTravelInfoEntity>> getInfoData() {
        return mInfoData;
    }
}
