/*
 * Scans QR codes from the camera preview and hands each decoded text to the shared view model's
 * scanGuide. The scanner runs only between resume and pause. It resumes scanning when the view
 * model posts a scan-error event.
 */
package com.ixraro.sp.business.guide.view;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.guide.vm.GuideSearchViewModel;
import com.ixraro.sp.mvvm.BaseEnforceFragment;
import com.ixraro.sp.util.QrCodeScanner;

/**
 * 扫码查询导游：相机预览中解出二维码后交给 GuideSearchViewModel.scanGuide；
 * 查询失败的提示关闭后（getScanErrorFlag）继续扫描。相机权限由 GuideSearchFragment 先行申请。
 */
public class GuideSearchScanFragment extends BaseEnforceFragment<ViewDataBinding, GuideSearchViewModel>
        implements QrCodeScanner.OnScanListener {
    private QrCodeScanner mScanner;

    public static GuideSearchScanFragment newInstance() {
        return new GuideSearchScanFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_guide_search_scan;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // The scanner is built on the layout's surfaceView. onFragmentResume dereferences
        // mScanner, so this setup must run first.
        mScanner = new QrCodeScanner(getView().findViewById(R.id.surfaceView), this);
    }

    @Override
    protected boolean lazyLoadData() {
        mViewModel.getScanErrorFlag().observe(this, event -> {
            if (event != null && !event.hasBeenHandled()) {
                // Consuming the event means a re-delivery of the same value resumes the scanner
                // only once per error.
                event.getContentIfNotHandled();
                mScanner.resume();
            }
        });
        return true;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // A false return is only reported, and no retry happens until the next resume.
        if (!mScanner.start()) {
            showError("打开相机失败");
        }
    }

    @Override
    protected void onFragmentPause() {
        mScanner.stop();
        super.onFragmentPause();
    }

    @Override
    public void onScan(String text) {
        mViewModel.scanGuide(text);
    }
}
