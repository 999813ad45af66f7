/*
 * Requests travel agencies near a point from agency/getNearAgencyList; the returned list has the
 * TravelEntity element type that TravelSearchNearAdapter binds.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class TravelSearchNearModel {
    public void getNearAgencies(double latitude, double longitude, HttpCallback<List<TravelEntity>> callback) {
        String url = "agency/getNearAgencyList";
        GetRequest get = Network.get(url);
        // Concatenation uses Java's double-to-string form, so 31.5 is sent as "31.5" but 0.0001 is
        // sent as "1.0E-4".
        get.params("longitude", longitude + "");
        get.params("latitude", latitude + "");
        get.enqueue(callback);
    }
}
