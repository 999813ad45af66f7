/*
 * Fetches one page of custom check summaries from check/getDefinedSafeCheckList.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.CustomCheckEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class CustomCheckModel {
    /**
     * Page size comes first and current page second, the reverse of CheckTaskModel; swapped
     * arguments just send swapped values with no error.
     */
    public void getCustomCheckList(int pagesize, int currentPage, HttpCallback<List<CustomCheckEntity>> callback) {
        String url = "check/getDefinedSafeCheckList";
        GetRequest get = Network.get(url);
        get.params("pageSize", pagesize + "");
        get.params("currentPage", currentPage + "");
        get.enqueue(callback);
    }
}
