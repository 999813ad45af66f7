/*
 * Fetches a travel agency's details by licence from agency/getAgencyDetail; the reply is typed as
 * a list of TravelDetailInfoEntity, so callers read entries from a list.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelDetailInfoEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class TravelInfoDetailModel {

    public void getTravelDetailInfo(String licence, HttpCallback<List<TravelDetailInfoEntity>> callback) {
        String url = "agency/getAgencyDetail";
        GetRequest get = Network.get(url);
        get.params("licence", licence);
        get.enqueue(callback);
    }
}
