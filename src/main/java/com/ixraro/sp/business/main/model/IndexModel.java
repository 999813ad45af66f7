/*
 * Issues the home page's three GET requests, each passing its callback straight to enqueue. The
 * callback fixes the result type: IndexEntity for the summary figures, PermissionEntity for the
 * permission flags and Integer for the group check count.
 */
package com.ixraro.sp.business.main.model;

import com.ixraro.sp.business.main.entity.IndexEntity;
import com.ixraro.sp.business.main.entity.PermissionEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

public class IndexModel {

    /**
     * 获取首页数据
     */
    public void getData(HttpCallback<IndexEntity> callback) {
        Network.get("summation/getEntryAndExitTourism")
                .enqueue(callback);
    }

    /**
     * 获取权限
     */
    public void getPermission(HttpCallback<PermissionEntity> callback) {
        Network.get("summation/getPermission")
                .enqueue(callback);
    }

    public void getGroupCheckCount(HttpCallback<Integer> callback) {
        Network.get("group/getCheckCount")
                .enqueue(callback);
    }

}
