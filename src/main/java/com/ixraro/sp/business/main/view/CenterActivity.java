/*
 * Main screen with two tabs, an index page and a personal page, held as fragments in
 * R.id.frameLayout. A tap on either TextView marks it selected and calls selectTab, which adds the
 * chosen fragment the first time, hides the other one and shows the chosen one. Leaving the screen
 * takes two back presses within two seconds.
 */
package com.ixraro.sp.business.main.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.mvvm.BaseEnforceActivity;

public class CenterActivity extends BaseEnforceActivity implements View.OnClickListener {

    private static final String TAG_INDEX = "tag_index";
    private static final String TAG_MY = "tag_my";

    private TextView mTvIndex;
    private TextView mTvMy;
    private IndexFragment mIndexFragment;
    private MyFragment mMyFragment;

    private long exitTime = 0;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mTvIndex = (TextView) findViewById(R.id.tv_index);
        mTvIndex.setOnClickListener(this);
        mTvMy = (TextView) findViewById(R.id.tv_my);
        mTvMy.setOnClickListener(this);

        // After recreation the FragmentManager has already restored the fragments. Without
        // re-reading them by tag the fields stay null, selectTab can no longer hide the other tab,
        // and both would show.
        if (savedInstanceState != null) {
            mIndexFragment = (IndexFragment) getSupportFragmentManager().findFragmentByTag(TAG_INDEX);
            mMyFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag(TAG_MY);
        }
    }

    @Override
    protected boolean loadData() {
        // Reuses onClick, so the first tab is selected by the same path as a user tap.
        mTvIndex.performClick();
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_center;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_index:
                mTvIndex.setSelected(true);
                mTvMy.setSelected(false);
                selectTab(TAG_INDEX);
                break;
            case R.id.tv_my:
                mTvIndex.setSelected(false);
                mTvMy.setSelected(true);
                selectTab(TAG_MY);
                break;
        }
    }

    private void selectTab(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment f = fm.findFragmentByTag(tag);
        // A fragment is created and added only when none with this tag exists, so repeated taps
        // reuse the same instance.
        if (f == null) {
            if (TAG_INDEX.equals(tag)) {
                f = mIndexFragment = IndexFragment.newInstance();
            } else {
                f = mMyFragment = MyFragment.newInstance();
            }
            ft.add(R.id.frameLayout, f, tag);
        }
        if (TAG_INDEX.equals(tag)) {
            if (mMyFragment != null) {
                ft.hide(mMyFragment);
            }
        } else {
            if (mIndexFragment != null) {
                ft.hide(mIndexFragment);
            }
        }
        ft.show(f);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // exitTime starts at 0, so the first press always shows the toast. For example, presses at
        // 10000 ms and 11500 ms differ by 1500, which is within 2000, so the second press leaves.
        if ((currentTime - exitTime) > 2000) {
            DialogUtil.showToast(this, "再按一次退出");
            exitTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
}
