/*
 * Sends a GET to agency/getAgencyDetail with the licence as its only parameter, and hands the
 * parsed list of detail entries to the caller's callback.
 */
package com.ixraro.sp.business.synthesize.model;

import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

/**
 * 社区-新型组织-旅行社详情接口请求
 */
public class SynthesizeTravelInfoDetailModel {

    /**
     * 获取旅行社详细信息
     */
    public void getTravelDetailInfo(String licence, HttpCallback<List<SynthesizeTravelInfoEntity>> callback) {
        Network.get("agency/getAgencyDetail").params("licence", licence).enqueue(callback);
    }
}
