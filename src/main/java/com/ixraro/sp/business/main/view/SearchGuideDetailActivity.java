/*
 * Shows one tour guide's certificate page in a web view, under a white-on-color header whose left
 * button goes back. The guide's user id arrives as an intent extra under EXTRA_USER_ID and goes
 * into the page address with the current session id. setupView binds the header and finds the web
 * view, and loadData, which relies on both, fills in the header and loads the page.
 */
package com.ixraro.sp.business.main.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;

public class SearchGuideDetailActivity extends BaseEnforceActivity {
    /**
     * Key under which callers pass the guide's user id as a string extra.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";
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
        mHeaderBinding.setTitle("导游信息");
        mHeaderBinding.setTitleColor(0xffffffff);
        mHeaderBinding.setHideBottomLine(true);
        mHeaderBinding.setHeaderBackgroundDrawable(getDrawable(R.drawable.shape_index_header_bg));
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_white));
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        // A missing extra yields null, and that null is concatenated into the address as text.
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        mWebView.loadUrl("https://tourguide.mr.mct.gov.cn/m/cert.html?user_id=" +
                userId + "&session_id=" + UserUtil.getSessionId());
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search_guide_detail;
    }
}
