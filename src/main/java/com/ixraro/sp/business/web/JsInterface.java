/*
 * Exposes native actions to page JavaScript. Each method first drops empty input. It then posts
 * work to the WebView's thread, which builds a Bundle and starts a native activity. One method
 * opens an image preview at a chosen index; the other opens a document viewer for a remote file.
 */
package com.ixraro.sp.business.web;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ixraro.sp.common.file.FileOpenActivity;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.constant.PathConstant;

/**
 * Description: H5与Native交互异步接口
 */
public class JsInterface {

    /**
     * Held only to post work onto the view's UI thread, since JavaScript bridge calls arrive on a
     * background thread.
     */
    private final WebView mWebView;

    public JsInterface(WebView view) {
        mWebView = view;
    }

    /**
     * 图片预览
     *
     * @param position 点击项索引
     * @param pathArray 图片地址集合
     */
    @JavascriptInterface
    public void imagePreview(int position, String[] pathArray, String flag) {
        // An empty or null path array returns early and no preview is opened.
        if (ObjectUtil.isEmpty(pathArray)) return;
        mWebView.post(() -> {
            Bundle bundle = new Bundle();
            // The index is passed unchecked; ImagePreviewActivity receives whatever position the
            // page supplied.
            bundle.putInt("extra_selected_index", position);
            bundle.putStringArray("extra_path_array", pathArray);
            ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
        });
    }

    /**
     * 文档预览
     *
     * @param fileName 文件名称
     * @param saveUrl 文件地址
     */
    @JavascriptInterface
    public void docPreview(String fileName, String saveUrl, String extra) {
        // Only saveUrl is checked; an empty fileName is still forwarded.
        if (ObjectUtil.isEmpty(saveUrl)) return;
        mWebView.post(() -> {
            Bundle bundle = new Bundle();
            // The local document directory and the TBS temp directory come from PathConstant, so
            // the viewer uses fixed storage locations.
            bundle.putString("extra_save_path", PathConstant.ENFORCE_PACKAGE_DOCUMENT);
            bundle.putString("extra_tbs_temp_path", PathConstant.ENFORCE_PACKAGE_TBS);
            bundle.putString("extra_file_name", fileName);
            bundle.putString("extra_file_url", saveUrl);
            ActivityUtil.startActivity(bundle, FileOpenActivity.class);
        });
    }
}
