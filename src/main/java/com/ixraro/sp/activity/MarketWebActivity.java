/*
 * Shows an H5 page in a ProgressWebView under a data-bound header. setupView binds the header and
 * installs a chrome client that copies each received page title into it. loadData then sets the
 * back button, writes the session cookie for the web host, and loads the URL from the EXTRA_URL
 * extra. The cookie is written before loadUrl so the first request already carries the session.
 */
package com.ixraro.sp.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;

/**
 * 市场检查 H5 页面（检查模板、检查填报、检查查询），会话以 cookie 交给页面，标题取页面标题
 */
public class MarketWebActivity extends BaseEnforceActivity {

    /**
     * Intent extra holding the URL that loadData opens.
     */
    public static final String EXTRA_URL = "url";

    private VwHeaderBinding mHeaderBinding;
    private ProgressWebView mWebView;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mHeaderBinding = DataBindingUtil.bind(findViewById(R.id.headerView));
        mHeaderBinding.setLifecycleOwner(this);
        mWebView = findViewById(R.id.webView);
        mWebView.setProgressColor(0xff315edf);
        mWebView.setWebChromeClient(mWebView.new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mHeaderBinding.setTitle(title);
            }
        });
    }

    @Override
    protected boolean loadData() {
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_black));
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        //与 GuideManageWebActivity 相同，H5 主机从 cookie inspectsessionid 取得会话
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(UrlInterface.getHostWebUrlTC(), "inspectsessionid=" + UserUtil.getSessionId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // flush writes the cookie from memory to persistent storage. The call exists from API
            // 21, so older versions skip it.
            cookieManager.flush();
        }
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_market_web;
    }
}
