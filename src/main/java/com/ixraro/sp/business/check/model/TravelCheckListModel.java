/*
 * Fetches one page of check records for a department and company type from
 * check/getSafeCheckListByDepartmentId, as the same TravelCheckRecordEntity rows that the
 * area-based query returns.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class TravelCheckListModel {
    public void getCheckRecord(int currentPage, int pageSize, String departmentId, String companyType, HttpCallback<List<TravelCheckRecordEntity>> callback) {
        String url = "check/getSafeCheckListByDepartmentId";
        GetRequest get = Network.get(url);
        get.params("currentPage", currentPage + "");
        get.params("pageSize", pageSize + "");
        // Both filters are passed with no null check, unlike the time bounds in
        // TravelCheckRecordModel.
        get.params("departmentId", departmentId);
        get.params("companyType", companyType);
        get.enqueue(callback);
    }
}
