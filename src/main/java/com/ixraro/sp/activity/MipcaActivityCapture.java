/*
 * Scans a QR code with the camera and looks up the guide it names. onCreate asks for camera
 * permission when it is missing, onResume starts the scanner and onPause stops it. Each scanned
 * text goes to UserDispatch.search, whose answer arrives in onSearch or onFailed. A found guide
 * opens the next screen and closes this one; a miss or a failure shows a dialog whose dismissal
 * resumes scanning. Refusing the permission offers the app settings, and either button closes the
 * activity.
 */
package com.ixraro.sp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.common.util.PermissionUtil;
import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.entityy.LoginResult;
import com.ixraro.sp.showInter.SearchInter;
import com.ixraro.sp.util.QrCodeScanner;
import com.ixraro.sp.util.ToastUtil;

/**
 * 扫一扫：扫描导游二维码并查找导游。找到后 type 2（网页里 JavaScriptinterface.scanQr 打开的）
 * 进入该导游的执法检查页 GuideManageWebActivity，其他进入查询结果 SearchResultActivity；
 * 没找到或查询失败时提示，关闭提示后继续扫描。
 */
public class MipcaActivityCapture extends BaseActivity implements QrCodeScanner.OnScanListener, SearchInter {
    /**
     * Request code for the search call, handed to UserDispatch and returned in onFailed.
     */
    private static final int SEARCH = 2001;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Caller's mode from the type extra, 0 when absent; only 2 changes where a found guide goes.
     */
    private int type;
    private QrCodeScanner mScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipca_capture);
        ((TextView) findViewById(R.id.title)).setText("扫一扫");
        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        type = getIntent().getIntExtra("type", 0);
        mScanner = new QrCodeScanner(findViewById(R.id.preview_view), this);
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts only when permission is held. Otherwise the start is left to
        // onRequestPermissionsResult.
        if (hasCameraPermission() && !mScanner.start()) {
            ToastUtil.toast("打开相机失败");
        }
    }

    @Override
    protected void onPause() {
        mScanner.stop();
        super.onPause();
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!mScanner.start()) {
                ToastUtil.toast("打开相机失败");
            }
        } else {
            DialogUtil.showConfirm(this, getString(R.string.permission_title), getString(R.string.permission_camera),
                    getString(R.string.permission_open), v -> {
                        PermissionUtil.launchAppDetailsSettings();
                        finish();
                    },
                    getString(R.string.permission_cancel), v -> finish());
        }
    }

    @Override
    public void onScan(String text) {
        // Progress stays shown until onSearch or onFailed dismisses it.
        progress.show("");
        UserDispatch.getInstance().search("qr", text, this, SEARCH);
    }

    @Override
    public void onSearch(LoginResult result, long guideId, String guideCard) {
        progress.dismiss();
        // A non-positive id or an empty card counts as no guide found. resume() lets the scanner
        // deliver the next code once the dialog closes.
        if (guideId <= 0 || TextUtils.isEmpty(guideCard)) {
            DialogUtil.showError(this, "未查询到导游", dialog -> mScanner.resume());
            return;
        }
        Intent intent;
        // Type 2 opens the inspection page with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in
        // the stack is brought forward and the activities above it are closed. loc "0" means no
        // location is passed.
        if (type == 2) {
            intent = new Intent(this, GuideManageWebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("guide_card", guideCard);
            intent.putExtra("loc", "0");
        } else {
            intent = new Intent(this, SearchResultActivity.class);
            intent.putExtra("guide_id", guideId);
            intent.putExtra("guide_card", guideCard);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailed(int requestCode, int code, String msg, String url) {
        progress.dismiss();
        // These three codes go to the base class handling instead of the dialog that resumes
        // scanning.
        if (code == 12301211 || code == 12301101 || code == 12301105) {
            super.onFailed(requestCode, code, msg, url);
            return;
        }
        DialogUtil.showError(this, msg, dialog -> mScanner.resume());
    }
}
