/*
 * Shows a web page under the shared header, with the title and address taken from the EXTRA_TITLE
 * and EXTRA_URL intent extras. setupView binds the header, colours the progress bar and turns on
 * zoom. loadData then sets the title and loads the page.
 */
package com.ixraro.sp.business.popularize;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

public class PopularizeDetailActivity extends BaseEnforceActivity {

    /**
     * Keys shared with callers such as PopularizeActivity. A caller that leaves either extra out
     * gets null back from getStringExtra.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_URL = "extra_url";

    private VwHeaderBinding mHeaderBinding;

    private ProgressWebView mWebView;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .barColor(R.color.popularizeColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
        mHeaderBinding = DataBindingUtil.bind(findViewById(R.id.headerView));
        mHeaderBinding.setLifecycleOwner(this);

        mWebView = findViewById(R.id.webView);
        mWebView.setProgressColor(getResources().getColor(R.color.popularizeColorAccent));

        WebSettings settings = mWebView.getSettings();
        // Built-in zoom controls take effect only while zoom support is on, so both settings are
        // set together.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
    }

    @Override
    protected boolean loadData() {
        mHeaderBinding.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_black));
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        // The page is loaded each time loadData runs, using the address passed in by the caller.
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_popularize_detail;
    }
}
