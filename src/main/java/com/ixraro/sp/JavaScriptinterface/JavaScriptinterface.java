package com.ixraro.sp.JavaScriptinterface;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ixraro.sp.activity.MipcaActivityCapture;
import com.ixraro.sp.util.CommonUtil;
import com.ixraro.sp.util.ToastUtil;

public class JavaScriptinterface {

    Activity mActivity;

    /**
     * Holds the activity for as long as the WebView keeps this bridge object.
     */
    public JavaScriptinterface(Activity activity) {
        mActivity = activity;

    }

    /**
     * Opens the QR scanner if the network is available.
     */
    @JavascriptInterface
    public void scanQr() {
        // Called from page script on a WebView thread, not the main thread: the toast is shown on the main thread.
        if (!CommonUtil.isNetworkConnected()) {
            mActivity.runOnUiThread(() -> ToastUtil.toast("请检查网络"));
            return;
        }

        Intent intent = new Intent();
        intent.setClass(mActivity, MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Type 2 tells the scanner screen this scan came from the web page.
        intent.putExtra("type", 2);
        mActivity.startActivity(intent);

    }
}
