/*
 * Shows any web page whose title and address come from intent extras, under a header with a back
 * button. setupView binds the header and the WebView and registers a JsInterface under the name
 * "Android". Because of that, page scripts can request native image and document previews.
 * loadData then fills the title and loads the address.
 */
package com.ixraro.sp.business.web;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Description: WEB页面
 */
public class WebActivity extends BaseEnforceActivity {

    /**
     * Callers put the header text under EXTRA_TITLE and the page address under EXTRA_URL when
     * starting this activity.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_URL = "extra_url";

    private VwHeaderBinding mHeaderBinding;
    private ProgressWebView mWebView;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .barColor(R.color.checkColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(true)
                .init();
        mHeaderBinding = DataBindingUtil.bind(findViewById(R.id.headerView));
        mHeaderBinding.setLifecycleOwner(this);
        mWebView = findViewById(R.id.webView);
        mWebView.setProgressColor(getResources().getColor(R.color.checkColorAccent));
        // Registered in setupView, before loadData calls loadUrl, so the bridge object is present
        // when the page first loads.
        mWebView.addJavascriptInterface(new JsInterface(mWebView),"Android");
    }

    @Override
    protected boolean loadData() {
        mHeaderBinding.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_black));
        // The back button calls onBackPressed, which this class does not override, so it does not
        // step back through web history.
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        // The address is read from EXTRA_URL on each loadData call.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_web;
    }
}
