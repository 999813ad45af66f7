/*
 * Shows one electronic contract's detail page in a web view, under a white-on-color header whose
 * left button goes back. The contract number arrives as an intent extra under EXTRA_EC_NUMBER and
 * goes into the page address together with the current session id. setupView binds the header and
 * finds the web view, and loadData, which relies on both, fills in the header and loads the page.
 */
package com.ixraro.sp.business.main.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;

public class SearchContractDetailActivity extends BaseEnforceActivity {
    /**
     * Key under which callers pass the contract number as a string extra.
     */
    public static final String EXTRA_EC_NUMBER = "extra_ec_number";
    private VwHeaderBinding mHeaderBinding;
    private ProgressWebView mWebView;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mHeaderBinding = DataBindingUtil.bind(findViewById(R.id.headerView));
        mHeaderBinding.setLifecycleOwner(this);
        mWebView = findViewById(R.id.webView);
        mWebView.setProgressColor(0xff315edf);
    }

    @Override
    protected boolean loadData() {
        mHeaderBinding.setTitle("电子合同信息");
        mHeaderBinding.setTitleColor(0xffffffff);
        mHeaderBinding.setHideBottomLine(true);
        mHeaderBinding.setHeaderBackgroundDrawable(getDrawable(R.drawable.shape_index_header_bg));
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_white));
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        // A missing extra yields null here, and that null is concatenated into the address as
        // text.
        String ecNumber = getIntent().getStringExtra(EXTRA_EC_NUMBER);
        mWebView.loadUrl("https://app-static.12301.cn/jgpt/product/html/contractDetail.html?ecNumber=" +
                ecNumber + "&sessionId=" + UserUtil.getSessionId());
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search_contract_detail;
    }
}
