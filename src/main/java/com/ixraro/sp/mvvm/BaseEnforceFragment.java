/*
 * Fragment counterpart of BaseEnforceActivity: it offers the same loading, success, error and
 * permission dialogs and the same dismiss-aware observers on BaseEnforceViewModel. Dialogs are
 * built on getContext(), and Umeng tracks the fragment as a named page rather than an activity
 * session.
 */
package com.ixraro.sp.mvvm;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.base.widget.dialog.LoadingDialog;
import com.ixraro.sp.common.mvvm.BaseFragment;
import com.ixraro.sp.common.mvvm.Event;
import com.ixraro.sp.common.util.PermissionUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public abstract class BaseEnforceFragment<VB extends ViewDataBinding, VM extends BaseEnforceViewModel> extends BaseFragment<VB, VM> {

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // The page name is the runtime subclass's simple name, so each concrete fragment is
        // reported under its own name; onPageEnd must use the same name to close the page.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onFragmentPause() {
        // Ends the page before super.onFragmentPause, the mirror of the order in onFragmentResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        super.onFragmentPause();
    }

    @Override
    protected void showLoading(String msg) {
        // getContext() returns the host only while the fragment is attached. Each call replaces
        // the stored reference, and hideLoading closes only the last dialog.
        mLoadingDialog = DialogUtil.showLoading(getContext(), msg);
    }

    @Override
    protected void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    protected void showSuccess(String msg) {
        // Reuses the visible loading dialog for the message; otherwise opens a new one on the
        // fragment's context.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showSuccess(mLoadingDialog, msg);
        } else {
            DialogUtil.showSuccess(getContext(), msg);
        }
    }

    protected void showSuccess(String msg, DialogInterface.OnDismissListener dismissListener) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showSuccess(mLoadingDialog, msg, dismissListener);
        } else {
            DialogUtil.showSuccess(getContext(), msg, dismissListener);
        }
    }

    @Override
    protected void showError(String msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showError(mLoadingDialog, msg);
        } else {
            DialogUtil.showError(getContext(), msg);
        }
    }

    protected void showError(String msg, DialogInterface.OnDismissListener dismissListener) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showError(mLoadingDialog, msg, dismissListener);
        } else {
            DialogUtil.showError(getContext(), msg, dismissListener);
        }
    }

    /**
     * 提示打开权限的对话框
     *
     * @param hint 提示的消息
     */
    protected void showPermissionDialog(String hint) {
        // The same confirm dialog as in the activity; its confirm action opens the app's settings
        // page.
        DialogUtil.showConfirm(getContext(),
                getString(R.string.permission_title),
                hint,
                getString(R.string.permission_open),
                v -> PermissionUtil.launchAppDetailsSettings(),
                getString(R.string.permission_cancel),
                null
        );
    }

    @Override
    protected void setupCommon() {
        super.setupCommon();
        // Fragments without a view model skip the observers below.
        if (mViewModel == null) {
            return;
        }
        // The fragment itself is the lifecycle owner here. The handled check stops a value that is
        // delivered again from showing a second time.
        mViewModel.getShowSuccessDismissData().observe(this, (Event<Map<String, Object>> eventData) -> {
            if (eventData != null && !eventData.hasBeenHandled()) {
                Map<String, Object> dataMap = eventData.getContentIfNotHandled();
                // The key names must match the map built in BaseEnforceViewModel.
                showSuccess(
                        (String) dataMap.get("message"),
                        (DialogInterface.OnDismissListener) dataMap.get("listener")
                );
            }
        });
        mViewModel.getShowErrorDismissData().observe(this, (Event<Map<String, Object>> eventData) -> {
            if (eventData != null && !eventData.hasBeenHandled()) {
                Map<String, Object> dataMap = eventData.getContentIfNotHandled();
                showError(
                        (String) dataMap.get("message"),
                        (DialogInterface.OnDismissListener) dataMap.get("listener")
                );

            }
        });
    }
}
