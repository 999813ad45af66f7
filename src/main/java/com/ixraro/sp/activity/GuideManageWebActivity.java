/*
 * Hosts a web page for inspecting one guide, routes the page's file inputs to native pickers and
 * hands the chosen images back to the page. onCreate reads guide_card and loc, initWebView builds
 * the page address, and initSetting configures the WebView and calls synCookies, which stores the
 * session cookie. On API 21 and above the page loads only inside the cookie-removal callback;
 * below 21 initSetting loads it after synCookies. A page file request stores its callback, passes
 * a storage-then-camera permission chain, opens the picker, and onActivityResult answers that
 * callback with content URIs.
 */
package com.ixraro.sp.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.JavaScriptinterface.JavaScriptinterface;
import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.util.FilePathUtils;
import com.ixraro.sp.util.MyWebClient;
import com.ixraro.sp.util.UserUtil;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GuideManageWebActivity extends BaseActivity {
    private WebView webView;
    private String url;
    private String guide_card, session_id,loc;
    private ImageView backimg;
    private TextView title;
    /**
     * Callback from the openFileChooser path, answered with a single Uri or null and set to null
     * once answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback from onShowFileChooser, answered with a Uri array or null and set to null once
     * answered, so a later request starts clean.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * Rebuilt on each multi-image result in onActivityResult before being passed to
     * uploadMessageAboveL.
     */
    private Uri[] results;


    // 多选
    private ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    private ArrayList<String> mResultsUpload = new ArrayList<>();
    private static final int REQUEST_CODE_READ_PHONE_STATE = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_web_manage);
        // Both extras must be present: getExtras is read directly, and initWebView calls equals on
        // loc.
        guide_card = (String) getIntent().getExtras().get("guide_card");
        loc = (String) getIntent().getExtras().get("loc");
        initview();
        initWebView();
    }

    private void initview() {
        title = (TextView) findViewById(R.id.title);
        title.setText("执法检查");
        backimg = (ImageView) findViewById(R.id.backimg);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.web);
    }

    private void initWebView() {
        session_id = UserUtil.getSessionId();
        // url must be set before initSetting runs, because the cookie callback in synCookies loads
        // it. For loc "0" the address carries only guide_id; any other loc adds a loc parameter
        // and a "#/" fragment.
        if (loc.equals("0")){
            url = UrlInterface.getHostWebUrlT()+ "/h5/guide_inspect?guide_id=" + guide_card;
        }else {
            url = UrlInterface.getHostWebUrlT()+ "/h5/guide_inspect?guide_id=" + guide_card + "&loc=" + loc + "#/";
        }

        initSetting();
    }

    private void initSetting() {
        WebSettings webSettings = webView.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置缓存
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true); // 开启定位
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //open js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // Set after LOAD_CACHE_ELSE_NETWORK, so this no-cache mode is the one in effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载需要显示的网页
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The progress dialog is dismissed on both finish and error, so a failed load does
                // not leave it showing.
                progress.dismiss();
            }
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                progress.dismiss();
            }
        });
        webView.setWebChromeClient(new MyWebClient() {
            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Every origin is granted location access; the false retain flag means the grant
                // is not remembered for later prompts.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }
            @Override
            public void onProgressChanged(WebView webView, int p) {
                super.onProgressChanged(webView, p);
            }
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsAlert(webView, url, message, jsResult);
            }
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
            @Override
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                // The single-Uri path opens the system chooser directly, without the permission
                // chain.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {

                // Returning true tells the WebView this request is handled here; the stored
                // callback is answered later in a permission listener or in onActivityResult.
                uploadMessageAboveL = filePathCallback;
                AndPermission.with(GuideManageWebActivity.this)
                        .requestCode(200)
                        .permission(Permission.STORAGE)
                        .callback(storagePermissionListener)
                        .start();

                return true;
            }
        });
        // Page scripts reach the JavaScriptinterface instance under the name "Android".
        webView.addJavascriptInterface(new JavaScriptinterface(this), "Android");
        synCookies(this);
        // From API 21 on, the load happens inside synCookies after the cookie is set.
        if (Build.VERSION.SDK_INT < 21) {
            webView.loadUrl(url);
        }
    }

    private void startImageSele() {
        Intent intent = new Intent(GuideManageWebActivity.this, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 20);
        // The selection is reset on each launch, so nothing from an earlier pick is preselected;
        // the camera is offered and up to 20 images may be chosen.
        mSelectedList = new ArrayList<>();
        intent.putExtra("Selected_Images", mSelectedList);
        intent.putExtra("ImageBrowserSelectedNumber", mSelectedList.size());
        // The chosen list comes back in onActivityResult under request code 256.
        startActivityForResult(intent, 256); //打开相册和相机的指令
    }

    /**
     * Step 1 asks for storage (request 200); on success it chains to the camera request (201)
     * through cameraPermissionListener.
     */
    private PermissionListener storagePermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 200) {
                // onSucceed checks the grant again with hasPermission and treats a missing one
                // like a denial.
                if (AndPermission.hasPermission(GuideManageWebActivity.this, Permission.STORAGE)) {
                    AndPermission.with(GuideManageWebActivity.this)
                            .requestCode(201)
                            .permission(Permission.CAMERA)
                            .callback(cameraPermissionListener)
                            .start();

                } else {
                    DialogUtil.showAlert(GuideManageWebActivity.this, "提示", "为保证app 正常运行,请允许访问手机信息权限", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The pending page request is answered with null before the app
                            // settings screen opens, so the page is not left waiting on it.
                            uploadMessageAboveL.onReceiveValue(null);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 200) {
                DialogUtil.showAlert(GuideManageWebActivity.this, "提示", "为保证app 正常运行,请允许访问手机信息权限", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        uploadMessageAboveL.onReceiveValue(null);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        }
    };
    /**
     * Step 2 asks for the camera under request 201; the image picker opens only when that grant is
     * confirmed.
     */
    private PermissionListener cameraPermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == 201) {
                if (AndPermission.hasPermission(GuideManageWebActivity.this, Permission.CAMERA)) {
                    startImageSele();

                } else {
                    DialogUtil.showAlert(GuideManageWebActivity.this, "提示", "为保证app 正常运行,请允许访问手机信息权限", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            uploadMessageAboveL.onReceiveValue(null);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 201) {
                DialogUtil.showAlert(GuideManageWebActivity.this, "提示", "为保证app 正常运行,请允许访问手机信息权限", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        uploadMessageAboveL.onReceiveValue(null);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        }
    };
    public void synCookies(Context context) {
        // createInstance runs on every API level; the sync at the end of the pre-21 branch relies
        // on it.
        CookieSyncManager.createInstance(context);
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // The new cookie is set only after the old session cookies are removed, so the removal
            // cannot wipe it, and the page load follows in the same callback.
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    // The cookie is named inspectsessionid, carries the session id from UserUtil
                    // and is stored for the address from getHostWebUrlTC.
                    cookieManager.setCookie(UrlInterface.getHostWebUrlTC(), "inspectsessionid=" + session_id);
                    cookieManager.flush();
                    webView.loadUrl(url);
                }
            });
            return;
        }
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(UrlInterface.getHostWebUrlTC(), "inspectsessionid=" + session_id);//新增用户信息
        // Before API 21 cookies persist via CookieSyncManager.sync; from 21 on, the callback above
        // flushes them.
        CookieSyncManager.getInstance().sync();
    }

    private void openImageChooserActivity() {
        // A single-image system chooser; its result returns under FILE_CHOOSER_RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result other than RESULT_OK, such as a cancelled picker, completes any stored
        // callback with null.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                // With no pending callback there is nothing to answer, so the result is dropped.
                if (null == uploadMessage && null == uploadMessageAboveL) return;
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                // The array callback takes precedence; onActivityResultAboveL answers and clears
                // it.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                return;
            } else if (requestCode == 256) {
                // The picker's list replaces mSelectedList as returned.
                mSelectedList = intent.getParcelableArrayListExtra("ResultPickImage"); //获取选择的图片列表

            } else if (requestCode == 258) {
                // A 258 result keeps only the entries flagged selected; a null list returns
                // without touching mSelectedList or any callback.
                ArrayList<ImageFile> list = intent.getParcelableArrayListExtra("ResultBrowserImage");
                if (list == null) return;
                mSelectedList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) mSelectedList.add(list.get(i));
                }
            }
            // Each selected file path becomes a content Uri through FilePathUtils, in selection
            // order: three picks give a three-element array. An empty selection yields an empty
            // array, not null.
            if (mSelectedList.size() > 0) {
                results = new Uri[mSelectedList.size()];
                for (int i = 0; i < mSelectedList.size(); i++) {
                    File f = new File(mSelectedList.get(i).getPath());
                    Uri contentUri = FilePathUtils.getImageContentUri(this, f);
                    results[i] = contentUri;
                }
            } else {
                results = new Uri[0];
            }
            // The array callback gets the URIs; otherwise the single-Uri callback is answered with
            // the intent's data instead.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            } else {
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // Both callbacks are answered with null and cleared here, whichever request was
            // pending.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }

    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Only the FILE_CHOOSER_RESULT_CODE path with a pending array callback gets past this
        // check.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        // results stays null when the intent is null or the result is not OK, which tells the page
        // nothing was picked.
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Clip data carries multi-item picks: two chosen images give a two-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string, when present, replaces any clip list with a single Uri: with two
                // clip items and a data string the page receives one Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

}
