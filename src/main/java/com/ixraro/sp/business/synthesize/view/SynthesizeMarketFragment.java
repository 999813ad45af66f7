/*
 * Offers three entries that each open MarketWebActivity on a fixed page URL from UrlInterface.
 * These are the template, fill and query pages, picked by which label was tapped.
 */
package com.ixraro.sp.business.synthesize.view;

import android.os.Bundle;
import android.view.View;

import com.ixraro.sp.R;
import com.ixraro.sp.activity.MarketWebActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

/**
 * 社区-新型组织-覆盖分类
 */
public class SynthesizeMarketFragment extends BaseEnforceFragment implements View.OnClickListener {

    public static SynthesizeMarketFragment newInstance() {
        return new SynthesizeMarketFragment();
    }

    @Override
    protected boolean lazyLoadData() {
        return true;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Listeners are attached to the fragment's inflated root, so this needs getView() to be
        // non-null when setupView runs.
        getView().findViewById(R.id.tv_templet).setOnClickListener(this);
        getView().findViewById(R.id.tv_fill).setOnClickListener(this);
        getView().findViewById(R.id.tv_query).setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_synthesize_market;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_templet:
                toSynthesize(UrlInterface.H5_INSPECT_TEMPLET);
                break;
            case R.id.tv_fill:
                toSynthesize(UrlInterface.H5_INSPECT_FILL);
                break;
            case R.id.tv_query:
                toSynthesize(UrlInterface.H5_INSPECT_QUERY);
                break;
        }
    }

    /**
     * The address goes into the bundle under the key "url", with no other extras.
     */
    private void toSynthesize(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityUtil.startActivity(bundle, MarketWebActivity.class);
    }
}
