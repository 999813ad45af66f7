/*
 * Wraps the three requests of the custom check form: getCheckModel loads the items for one check
 * type, loadArea loads region data, and saveCheck posts the filled CustomCheckAddEntity as JSON.
 * Each call is asynchronous and reports only through its callback, so a caller that needs items or
 * areas before saving must chain those calls in the callbacks.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.business.check.entity.CustomCheckAddEntity;
import com.ixraro.sp.business.main.entity.AreaEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.GetRequest;
import com.ixraro.sp.common.network.request.PostRequest;
import com.ixraro.sp.http.HttpCallback;
import com.google.gson.Gson;

import java.util.List;

public class CustomCheckAddModel {

    /**
     * @param cscObjectType 验收类型
     * @param callback      回调
     */
    public void getCheckModel(int cscObjectType, HttpCallback<List<CustomCheckAddEntity.ItemListBean>> callback) {
        String url = "check/getCheckModel";
        GetRequest get = Network.get(url);
        get.params("cscObjectType", cscObjectType + "");//类型 0:演出  1：景区 2：酒店
        get.enqueue(callback);
    }

    public void saveCheck(CustomCheckAddEntity entity, HttpCallback<Object> callback) {
        String url = "check/addDefinedSafeCheck";
        PostRequest post = Network.post(url);
        // A new Gson with default settings, so null fields are left out of the body rather than
        // sent as null.
        String entityjson = new Gson().toJson(entity);
        post.json(entityjson);
        post.enqueue(callback);
    }

    public void loadArea(HttpCallback<List<AreaEntity>> callback) {
        String url = "check/getAreaInfo";
        GetRequest get = Network.get(url);
        get.enqueue(callback);
    }
}
