/*
 * Shows the team-approval web page inside a progress-bar WebView under a shared header. setupView
 * must run first: it styles the system bars, binds the header and finds the WebView. loadData
 * depends on these fields when it sets the title and close button and loads the page. The current
 * session id is attached to the page address. The back key steps through the page's history before
 * leaving the activity.
 */
package com.ixraro.sp.business.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.ProgressWebView;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Description: 团队审批
 */
public class TeamApprovalActivity extends BaseEnforceActivity {

    private VwHeaderBinding mHeaderBinding;
    private ProgressWebView mWebView;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Sets status bar colour, dark status-bar icons, and system-window fitting for this
        // screen's team colour scheme.
        ImmersionBar.with(this)
                .barColor(R.color.teamColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(true)
                .init();
        // Binds the header view already inflated from the layout; setting the lifecycle owner lets
        // LiveData-backed bindings in the header update.
        mHeaderBinding = DataBindingUtil.bind(findViewById(R.id.headerView));
        mHeaderBinding.setLifecycleOwner(this);
        mWebView = findViewById(R.id.webView);
        mWebView.setProgressColor(getResources().getColor(R.color.teamColorAccent));
    }

    @Override
    protected boolean loadData() {
        mHeaderBinding.setTitle("团队审批");
        mHeaderBinding.setTitleGravity(Gravity.START);
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_close));
        // The close button calls finish directly, so it skips the web history that onBackPressed
        // walks.
        mHeaderBinding.setLeftBtnListener(v -> finish());
        // The session id from UserUtil is appended as the sessionid query parameter of the page
        // address.
        mWebView.loadUrl("https://tourgroup.example/app/gov/index?sessionid=" + UserUtil.getSessionId());
        return true;
    }


    @Override
    public void onBackPressed() {
        // Back goes one page back in the WebView while it has history and closes the activity only
        // when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_team_approval;
    }
}
