/*
 * Searches agencies by a condition type and keyword through agency/getAgencyLicence, delivering
 * one parsed agency entity to the callback rather than a list.
 */
package com.ixraro.sp.business.synthesize.model;

import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

/**
 * 按输入条件查询旅行社
 */
public class SynthesizeTravelSearchModel {

    /**
     * 利用输入关键字查询旅行社
     *
     * @param type   当前查询条件类型
     * @param value  当前输入关键字
     */
    public void searchTravel(String type, String value, HttpCallback<SynthesizeTravelEntity> callback) {
        Network.get("agency/getAgencyLicence").params("type", type).params("value", value).enqueue(callback);
    }
}
