/*
 * Fetches one page of check tasks from check/getCheckTaskList, with both paging numbers sent as
 * decimal strings and the reply typed as a list of CheckTaskEntity.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.CheckTaskEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class CheckTaskModel {
    public void getCheckTaskList(int currentPage, int pageSize, HttpCallback<List<CheckTaskEntity>> callback) {
        String url = "check/getCheckTaskList";
        GetRequest get = Network.get(url);
        // No range or sign check is made here; a page of 0 or -1 is sent as "0" or "-1".
        get.params("currentPage", currentPage + "");
        get.params("pageSize", pageSize + "");
        get.enqueue(callback);
    }
}
