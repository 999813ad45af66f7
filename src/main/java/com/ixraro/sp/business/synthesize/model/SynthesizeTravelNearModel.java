/*
 * Asks the server for travel agencies near a position, passing the coordinates as query parameters
 * and returning the parsed agency list through the caller's callback.
 */
package com.ixraro.sp.business.synthesize.model;

import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

/**
 * 获取附近旅行社
 */
public class SynthesizeTravelNearModel {

    /**
     * 获取附近旅行社
     *
     * @param latitude  定位纬度
     * @param longitude 定位经度
     */
    public void getNearAgencies(double latitude, double longitude, HttpCallback<List<SynthesizeTravelEntity>> callback) {
        // Each double becomes text by string concatenation, so 30.5 is sent as "30.5"; longitude
        // is added before latitude.
        Network.get("agency/getNearAgencyList").params("longitude", "" + longitude).params("latitude", "" + latitude).enqueue(callback);
    }
}
