/*
 * Shows an agency's profile in a web page. setupView binds the header and finds the progress web
 * view. loadData then styles the header and loads the H5 profile page with the agency id and the
 * user's session id as query parameters. loadData relies on setupView having run first, because it
 * uses both fields set there.
 */
package com.ixraro.sp.business.main.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.constant.UrlConstant;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;

/**
 * 旅行社详情（H5）
 */
public class SearchTravelDetailActivity extends BaseEnforceActivity {
    /**
     * Key of the intent extra carrying the agency id; a missing extra yields the text "null" in
     * the URL through string concatenation.
     */
    public static final String EXTRA_AGENCY_ID = "extra_agency_id";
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
        mHeaderBinding.setTitle("旅行社信息");
        mHeaderBinding.setTitleColor(0xffffffff);
        mHeaderBinding.setHideBottomLine(true);
        mHeaderBinding.setHeaderBackgroundDrawable(getDrawable(R.drawable.shape_index_header_bg));
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_white));
        // The header's back button behaves like the system back key.
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        String agencyId = getIntent().getStringExtra(EXTRA_AGENCY_ID);
        // Both values are appended as they are, so the page receives exactly the text passed in
        // the extra.
        mWebView.loadUrl(UrlConstant.H5_TRAVEL_PROFILE + "?agencyId=" +
                agencyId + "&sessionId=" + UserUtil.getSessionId());
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search_travel_detail;
    }
}
