/*
 * Runs the launch flow: loadData shows the privacy dialog until it has been accepted once, then
 * asks the view model for version info. The observers registered in setupView react to the
 * results. A newer version code opens the update dialog, and anything else goes to next().
 * Download progress feeds a progress dialog created on the first value, and the finished apk path,
 * consumed once as an event, installs the package. Storage permission gates the download, and a
 * refused permission or a declined update falls through to next(), which picks the guide, password
 * change, home or login screen and finishes this one.
 */
package com.ixraro.sp.business.main.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;

import com.ixraro.sp.BuildConfig;
import com.ixraro.sp.R;
import com.ixraro.sp.activity.GuideActivity;
import com.ixraro.sp.base.widget.dialog.AlertDialog;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.business.main.entity.UpdateEntity;
import com.ixraro.sp.business.main.vm.WelcomeViewModel;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.AppStatusManager;
import com.ixraro.sp.common.util.PermissionUtil;
import com.ixraro.sp.common.util.SPUtil;
import com.ixraro.sp.constant.SPConstant;
import com.ixraro.sp.constant.UrlConstant;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.CYProgressBar;
import com.ixraro.sp.util.UserUtil;

import java.io.File;

/**
 * 启动页：隐私政策、版本检查与升级、引导页，然后进入首页或登录页
 */
public class WelcomeActivity extends BaseEnforceActivity<ViewDataBinding, WelcomeViewModel> {

    /**
     * Request code matched in onRequestPermissionsResult to tell this storage request apart from
     * others.
     */
    private static final int REQUEST_CODE_STORAGE = 100;

    /**
     * Set only when an observed version is newer than the build; showUpdate, downloadApk and the
     * permission callback read it and assume it is non-null.
     */
    private UpdateEntity.UpdateInfo mUpdateInfo;
    /**
     * Created lazily on the first progress value and reset to null by dismissProgress.
     */
    private CYProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //经过启动页，应用状态设为正常；须在 BaseEnforceActivity 的状态检查之前
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_welcome;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Fires with the result of updateApp. Example: with an installed code of 5, a reply code
        // of 6 shows the dialog, while a reply code of 5 or 4 calls next().
        mViewModel.getUpdateInfo().observe(this, updateInfo -> {
            //没有新版本或检查出错时直接进入
            if (updateInfo != null && updateInfo.getVersion_code() > BuildConfig.VERSION_CODE) {
                // Kept for the dialog and the later download, which read the name, notes and
                // download url from it.
                mUpdateInfo = updateInfo;
                showUpdate();
            } else {
                next();
            }
        });
        // progress is read as the downloaded amount at index 0 and the total at index 1.
        mViewModel.getDownloadProgress().observe(this, progress -> {
            if (progress == null) {
                return;
            }
            if (mProgressBar == null) {
                mProgressBar = new CYProgressBar(this);
                mProgressBar.setMax(100);
                mProgressBar.show();
            }
            //总长度未知（-1）时进度保持 0
            mProgressBar.setProgress(progress[1] > 0 ? (int) (progress[0] * 100 / progress[1]) : 0);
        });
        // hasBeenHandled skips a path that was already consumed, so a value delivered again to a
        // new observer does not start a second install.
        mViewModel.getApkPath().observe(this, event -> {
            if (event != null && !event.hasBeenHandled()) {
                dismissProgress();
                installApk(event.getContentIfNotHandled());
            }
        });
    }

    @Override
    protected boolean loadData() {
        // A stored 1 means the policy was accepted before; the default 0 covers a first launch.
        if (SPUtil.getInstance(SPConstant.SP_NAME).getInt(SPConstant.SP_AGREE_PRIVACY, 0) == 1) {
            mViewModel.updateApp();
        } else {
            showPrivacy();
        }
        return true;
    }

    /**
     * 首次启动的隐私政策：同意后保存并检查版本，不同意退出
     */
    private void showPrivacy() {
        // A single listener for the one link in the message; it opens the linked URL in
        // WebActivity under the policy title.
        AlertDialog.CustomClickUrlSpan.OnLinkClickListener[] linkListeners = {
                link -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(WebActivity.EXTRA_TITLE, "隐私政策");
                    bundle.putString(WebActivity.EXTRA_URL, link);
                    ActivityUtil.startActivity(bundle, WebActivity.class);
                }
        };
        DialogUtil.showConfirm(this,
                "隐私政策",
                Html.fromHtml("欢迎使用本应用！使用前请仔细阅读<a href=\"" + UrlConstant.H5_PRIVACY
                        + "\">《隐私政策》</a>，点击“同意”即表示您已阅读并同意其中的内容。"),
                "同意",
                v -> {
                    // Saving 1 before the check means later launches skip this dialog and go
                    // straight to updateApp.
                    SPUtil.getInstance(SPConstant.SP_NAME).put(SPConstant.SP_AGREE_PRIVACY, 1);
                    mViewModel.updateApp();
                },
                "不同意",
                v -> finish(),
                linkListeners);
    }

    /**
     * 新版本提示：立即更新则下载，以后再说则进入
     */
    private void showUpdate() {
        // Also reopened by showError after a failed download, so the user can retry or skip.
        DialogUtil.showConfirm(this,
                "发现新版本 " + mUpdateInfo.getVersion_name(),
                mUpdateInfo.getDescription(),
                "立即更新",
                v -> downloadApk(),
                "以后再说",
                v -> next());
    }

    /**
     * Continues in onRequestPermissionsResult when permission has to be requested first.
     */
    private void downloadApk() {
        //apk 保存在外部存储，先取得存储权限
        if (PermissionUtil.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mViewModel.downLoadApk(mUpdateInfo.getDownload_url());
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_STORAGE) {
            return;
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mViewModel.downLoadApk(mUpdateInfo.getDownload_url());
        } else {
            //没有存储权限无法下载，提示后进入
            DialogUtil.showToast(this, getString(R.string.permission_storage));
            next();
        }
    }

    /**
     * 下载出错：关闭进度，提示后重新询问是否更新
     */
    @Override
    protected void showError(String msg) {
        // Dismissing first keeps the progress dialog from staying over the error dialog.
        dismissProgress();
        // Calls the base-class overload; when the error dialog is dismissed, the update prompt
        // reappears so the user can try again or choose to skip.
        showError(msg, dialog -> showUpdate());
    }

    private void dismissProgress() {
        if (mProgressBar != null) {
            mProgressBar.dismiss();
            // Clearing the field lets the progress observer build a fresh dialog for the next
            // download.
            mProgressBar = null;
        }
    }

    /**
     * 打开系统安装界面安装下载的 apk
     */
    private void installApk(String path) {
        File apk = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 a file URI passed to another app throws FileUriExposedException, so a
        // content URI with read permission for the installer is used there; older versions take
        // the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app whose paths cover the
            // apk's directory, or getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(this, "com.ixraro.sp.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer starts in its own task; this screen then finishes, so the flow never
        // reaches next().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 未看过引导页先看引导页，否则已登录进首页（须修改密码的进修改密码页）、未登录进登录页
     */
    private void next() {
        // A stored guide version below 1, including the default 0 on first run, shows the guide
        // first.
        if (SPUtil.getInstance(SPConstant.SP_NAME).getInt(SPConstant.SP_KEY_GUIDE_VERSION, 0) < 1) {
            ActivityUtil.startActivity(GuideActivity.class);
        } else if (UserUtil.isLogin() && UserUtil.getIsAuth() == 1) {
            ActivityUtil.startActivity(ChangePwdActivity.class);
        } else if (UserUtil.isLogin()) {
            ActivityUtil.startActivity(CenterActivity.class);
        } else {
            ActivityUtil.startActivity(LoginActivity.class);
        }
        // Each branch finishes this screen, so pressing back on the next screen does not return to
        // the launch screen.
        finish();
    }
}
