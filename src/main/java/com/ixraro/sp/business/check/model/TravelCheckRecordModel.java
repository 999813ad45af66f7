/*
 * Fetches one page of check records from check/getSafeCheckListByAreaCode, optionally bounded by
 * start and end times.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class TravelCheckRecordModel {
    public void getCheckRecord(int currentPage, int pageSize, String startTime, String endTime, HttpCallback<List<TravelCheckRecordEntity>> callback) {
        String url = "check/getSafeCheckListByAreaCode";
        GetRequest get = Network.get(url);
        get.params("currentPage", currentPage + "");
        get.params("pageSize", pageSize + "");
        // A null bound becomes an empty string, so both parameters are always sent; for example, a
        // null startTime with a set endTime sends startTime as empty.
        get.params("startTime", startTime == null ? "" : startTime);
        get.params("endTime", endTime == null ? "" : endTime);
        get.enqueue(callback);
    }
}
