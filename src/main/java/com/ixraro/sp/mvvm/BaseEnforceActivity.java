/*
 * Base activity for MVVM screens that adds a restart guard, Umeng session tracking and a shared
 * set of loading, success, error and permission dialogs. A single loading dialog reference is kept
 * between showLoading and hideLoading, and success or error messages reuse that dialog while it is
 * visible. setupCommon subscribes to the two dismiss-aware LiveData streams of
 * BaseEnforceViewModel. Through them a view model can ask for a message whose listener runs when
 * the dialog closes.
 */
package com.ixraro.sp.mvvm;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.base.widget.dialog.LoadingDialog;
import com.ixraro.sp.business.main.view.WelcomeActivity;
import com.ixraro.sp.common.mvvm.BaseActivity;
import com.ixraro.sp.common.mvvm.Event;
import com.ixraro.sp.common.util.AppStatusManager;
import com.ixraro.sp.common.util.PermissionUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * VM is bound to BaseEnforceViewModel so that setupCommon can read its dismiss streams.
 */
public abstract class BaseEnforceActivity<VB extends ViewDataBinding, VM extends BaseEnforceViewModel> extends BaseActivity<VB, VM> {

    /**
     * The loading dialog currently tracked; null when none has been shown or after hideLoading.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //应用状态为1时，跳转到启动页并结束当前页面
        if (AppStatusManager.getInstance().getAppStatus() == AppStatusManager.STATUS_FORCE_KILLED) {
            // When the process was force-killed, this screen is not rebuilt from saved state.
            // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed to
            // remove every activity in the task before the welcome screen opens.
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called after super.onResume and paired with the call in onPause, so Umeng can time each
        // visible session of this activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Umeng's pause call runs before super.onPause, the mirror of the order in onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void showLoading(String msg) {
        // Each call replaces the stored reference without dismissing an earlier dialog, so
        // hideLoading only closes the one shown last.
        mLoadingDialog = DialogUtil.showLoading(this, msg);
    }

    @Override
    protected void hideLoading() {
        // Safe to call when nothing is loading. Clearing the field makes the show methods below
        // open a fresh dialog instead of reusing this one.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    protected void showSuccess(String msg) {
        // While the loading dialog is on screen, the message goes to that dialog instead of
        // opening a second one over it; otherwise a new success dialog is shown on this activity.
        // The reference is not cleared here, so hideLoading can still dismiss it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showSuccess(mLoadingDialog, msg);
        } else {
            DialogUtil.showSuccess(this, msg);
        }
    }

    protected void showSuccess(String msg, DialogInterface.OnDismissListener dismissListener) {
        // Makes the same choice as showSuccess(String) and passes the listener on to the dialog
        // that shows the message.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showSuccess(mLoadingDialog, msg, dismissListener);
        } else {
            DialogUtil.showSuccess(this, msg, dismissListener);
        }
    }

    @Override
    protected void showError(String msg) {
        // Error messages reuse the visible loading dialog in the same way as showSuccess.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showError(mLoadingDialog, msg);
        } else {
            DialogUtil.showError(this, msg);
        }
    }

    protected void showError(String msg, DialogInterface.OnDismissListener dismissListener) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            DialogUtil.showError(mLoadingDialog, msg, dismissListener);
        } else {
            DialogUtil.showError(this, msg, dismissListener);
        }
    }

    /**
     * 提示打开权限的对话框
     *
     * @param hint 提示的消息
     */
    protected void showPermissionDialog(String hint) {
        // The confirm button opens this app's system settings page through PermissionUtil, so the
        // user can grant the permission by hand; null is passed as the cancel listener.
        DialogUtil.showConfirm(this,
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
        // Screens without a view model skip the dismiss observers.
        if (mViewModel == null) {
            return;
        }
        // LiveData hands its latest value to an observer as soon as it subscribes, for example
        // after a rotation. The hasBeenHandled check keeps an event that was already shown from
        // opening its dialog again.
        mViewModel.getShowSuccessDismissData().observe(this, (Event<Map<String, Object>> eventData) -> {
            if (eventData != null && !eventData.hasBeenHandled()) {
                Map<String, Object> dataMap = eventData.getContentIfNotHandled();
                // The keys message and listener must match the ones BaseEnforceViewModel writes;
                // listener is null when the view model passed none.
                showSuccess(
                        (String) dataMap.get("message"),
                        (DialogInterface.OnDismissListener) dataMap.get("listener")
                );
            }
        });
        // Error events get the same one-time handling as the success events above.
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
