/*
 * Creates a check task by posting only its name to check/addCheckTask; the callback gets the reply
 * as an untyped Object, so no new id is read here.
 */
package com.ixraro.sp.business.check.model;

import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.request.PostRequest;
import com.ixraro.sp.http.HttpCallback;

public class CheckTaskAddModel {

    public void saveTask(String taskName, HttpCallback<Object> callback) {
        String url = "check/addCheckTask";
        PostRequest post = Network.post(url);
        post.params("taskName", taskName);
        post.enqueue(callback);
    }
}
