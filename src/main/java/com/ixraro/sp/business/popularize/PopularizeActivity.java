/*
 * Shows a menu of statistics pages and opens each page in PopularizeDetailActivity. setupView
 * styles the status bar and binds the shared header view, and loadData then fills the header. Each
 * of the four click handlers packs a fixed title and a page address into a Bundle and starts the
 * detail screen. Each address carries the current session id from UserUtil as its query parameter.
 */
package com.ixraro.sp.business.popularize;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ixraro.sp.R;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.VwHeaderBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;
import com.gyf.immersionbar.ImmersionBar;

public class PopularizeActivity extends BaseEnforceActivity {

    private VwHeaderBinding mHeaderBinding;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Colours the status bar with dark icons, and fitsSystemWindows keeps the content below
        // the bar instead of drawn under it.
        ImmersionBar.with(this)
                .barColor(R.color.popularizeColorPrimaryDark)
                .keyboardMode(3)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .init();
        // The binding must exist before loadData uses it. setLifecycleOwner lets bound observable
        // values refresh the header while this screen is alive.
        mHeaderBinding = DataBindingUtil.bind(findViewById(R.id.headerView));
        mHeaderBinding.setLifecycleOwner(this);
    }

    @Override
    protected boolean loadData() {
        mHeaderBinding.setTitle("推广应用");
        mHeaderBinding.setLeftBtnDrawable(getDrawable(R.drawable.ic_back_black));
        // The back button only calls onBackPressed, so it acts the same as the system back key.
        mHeaderBinding.setLeftBtnListener(v -> onBackPressed());
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_popularize;
    }

    /**
     * The public (View) signature fits an android:onClick handler. The session id is read at click
     * time, so the page opens with whatever session is current then.
     */
    public void platform(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(PopularizeDetailActivity.EXTRA_TITLE, "平台推广应用统计");
        bundle.putString(PopularizeDetailActivity.EXTRA_URL, "https://portal.example/app/gov/promotion/platform?sessionid=" + UserUtil.getSessionId());
        ActivityUtil.startActivity(bundle, PopularizeDetailActivity.class);
    }

    public void city(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(PopularizeDetailActivity.EXTRA_TITLE, "重点城市推广应用统计");
        bundle.putString(PopularizeDetailActivity.EXTRA_URL, "https://portal.example/app/gov/promotion/city?sessionid=" + UserUtil.getSessionId());
        ActivityUtil.startActivity(bundle, PopularizeDetailActivity.class);
    }

    public void monthly(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(PopularizeDetailActivity.EXTRA_TITLE, "月度统计数据对比");
        bundle.putString(PopularizeDetailActivity.EXTRA_URL, "https://portal.example/app/gov/promotion/monthly?sessionid=" + UserUtil.getSessionId());
        ActivityUtil.startActivity(bundle, PopularizeDetailActivity.class);
    }

    public void travelagency(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(PopularizeDetailActivity.EXTRA_TITLE, "旅行社一户一档统计");
        bundle.putString(PopularizeDetailActivity.EXTRA_URL, "https://portal.example/app/gov/promotion/travelagency?sessionid=" + UserUtil.getSessionId());
        ActivityUtil.startActivity(bundle, PopularizeDetailActivity.class);
    }
}
