/*
 * Uploads local files in one POST to UrlInterface.UPLOADFILE, adding each path as a file part.
 */
package com.ixraro.sp.business.main.model;

import com.ixraro.sp.business.main.entity.UploadEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.request.PostRequest;
import com.ixraro.sp.https.UrlInterface;

import java.io.File;
import java.util.List;

public class UploadModel {

    public void upload(List<String> paths, Callback<UploadEntity> callback) {
        PostRequest request = Network.post(UrlInterface.UPLOADFILE)
                .apiResultClz(null);
        // Part names take the list index, so three paths become upload0, upload1 and upload2. An
        // empty list sends the request with no file parts.
        for (int i = 0, size = paths.size(); i < size; i++) {
            request.params("upload" + i, new File(paths.get(i)), null);
        }
        request.enqueue(callback);
    }
}
