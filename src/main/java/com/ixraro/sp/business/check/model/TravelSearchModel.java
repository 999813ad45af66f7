/*
 * Looks up one travel agency by a search type and value at agency/getAgencyLicence; both strings
 * are sent unchanged, and the callback receives a single TravelEntity, not a list.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

public class TravelSearchModel {
    public void searchTravel(String type, String value, HttpCallback<TravelEntity> callback) {
        String url = "agency/getAgencyLicence";
        GetRequest get = Network.get(url);
        get.params("type", type);
        get.params("value", value);
        get.enqueue(callback);
    }
}
