/*
 * A WebChromeClient whose file-chooser hooks take no action. The three openFileChooser overloads
 * all lead into the one-argument form, which has an empty body.
 */
package com.ixraro.sp.util;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MyWebClient extends WebChromeClient {

    // 不做处理
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg);
    }


    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg);
    }


    /**
     * Returning true tells the WebView that this client has taken the file-chooser request.
     */
    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return true;

    }
}
