/*
 * Loads the results of one check record, keyed by the checkId that TravelCheckRecordEntity
 * carries, as a list of TravelCheckResultEntity.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelCheckResultEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class TravelCheckResultModel {
    public void getCheckResult(String checkId, HttpCallback<List<TravelCheckResultEntity>> callback) {
        String url = "check/getSafeCheckByCheckId";
        GetRequest get = Network.get(url);
        get.params("checkId", checkId);//验收记录ID
        get.enqueue(callback);
    }
}
