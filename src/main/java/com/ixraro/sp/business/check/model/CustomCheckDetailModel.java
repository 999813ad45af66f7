/*
 * Loads one custom check record by its cscId, the id that CustomCheckEntity rows carry, and hands
 * the parsed CustomCheckDetailEntity to the callback.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.CustomCheckDetailEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

public class CustomCheckDetailModel {
    public void getCustomCheckDetail(String cscId, HttpCallback<CustomCheckDetailEntity> callback) {
        String url = "check/getDefinedSafeCheck";
        GetRequest get = Network.get(url);
        get.params("cscId", cscId);//验收记录ID
        get.enqueue(callback);
    }
}
