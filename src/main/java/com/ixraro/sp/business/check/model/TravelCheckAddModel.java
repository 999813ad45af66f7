/*
 * Loads the check items for a travel agency and saves the filled-in check. getTopic returns
 * TravelCheckEntity items for an agency and company type. The caller fills those items, puts them
 * in a TravelCheckSaveEntity, and saveData posts that object as JSON.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.TravelCheckEntity;
import com.ixraro.sp.business.check.entity.TravelCheckSaveEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.common.network.request.PostRequest;
import com.ixraro.sp.http.HttpCallback;
import com.google.gson.Gson;

import java.util.List;

/**
 * 菜单验收
 */
public class TravelCheckAddModel {
    //参数 : 旅行社ID /agencyListId
    public void getTopic(String agencyId, String companyType, HttpCallback<List<TravelCheckEntity>> callback) {
        String url = "check/getTopic";
        GetRequest get = Network.get(url);
        get.params("agencyId", agencyId);
        get.params("companyType", companyType);
        get.enqueue(callback);
    }

    public void saveData(TravelCheckSaveEntity entity, HttpCallback<Object> callback) {
        String url = "check/addSafeCheckRecord";
        PostRequest post = Network.post(url);
        // Default Gson, so null fields such as an unset departmentId are left out of the body.
        String entityjson = new Gson().toJson(entity);
        post.json(entityjson);
        post.enqueue(callback);
    }
}
