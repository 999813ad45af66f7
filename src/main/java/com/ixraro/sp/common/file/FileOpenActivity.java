/*
 * Downloads a document and hands it to another app. loadData reads the url and display name, then
 * starts download() at once or after the storage permission is granted. Progress and errors update
 * a progress bar and a status text. On completion, openFile picks a MIME type from the file
 * extension, wraps the file in a FileProvider URI and starts a viewer, finishing this screen only
 * if one exists. The running download is held as a Disposable and disposed in onDestroy.
 */
package com.ixraro.sp.common.file;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.common.mvvm.BaseActivity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.network.callback.DownloadCallback;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.PermissionUtil;

import java.io.File;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * 文档打开：下载到保存目录后交给能打开该类型文件的应用。
 * 调用方另传的 extra_tbs_temp_path（腾讯浏览服务的临时目录）不使用。
 */
public class FileOpenActivity extends BaseActivity {

    /**
     * Required: download() and getUrlFileName both dereference this URL.
     */
    public static final String EXTRA_FILE_URL = "extra_file_url";
    /**
     * Directory to save into, read from the intent only when the download starts.
     */
    public static final String EXTRA_SAVE_PATH = "extra_save_path";
    /**
     * Shown as the title, and used as a fallback source for the extension when the saved name has
     * none.
     */
    public static final String EXTRA_FILE_NAME = "extra_file_name";

    private static final int REQUEST_CODE_STORAGE = 100;

    private ProgressBar mProgressBar;
    private TextView mTvStatus;
    private String mFileUrl;
    private String mFileName;
    /**
     * Held so onDestroy can cancel a download that is still running.
     */
    private Disposable mDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_file_open;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mProgressBar = findViewById(R.id.progressBar);
        mTvStatus = findViewById(R.id.tv_status);
    }

    @Override
    protected boolean loadData() {
        mFileUrl = getIntent().getStringExtra(EXTRA_FILE_URL);
        mFileName = getIntent().getStringExtra(EXTRA_FILE_NAME);
        ((TextView) findViewById(R.id.tv_title)).setText(mFileName);
        //保存目录在外部存储，先取得存储权限
        if (PermissionUtil.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            download();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_STORAGE) {
            return;
        }
        // An empty result array, delivered when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            download();
        } else {
            // A refusal leaves the screen open with this message, and nothing is downloaded.
            mTvStatus.setText(R.string.permission_storage);
        }
    }

    private void download() {
        // The saved file is named after the URL's last path segment, not after EXTRA_FILE_NAME.
        mDisposable = Network.download(mFileUrl)
                .savePath(getIntent().getStringExtra(EXTRA_SAVE_PATH))
                .saveName(getUrlFileName(mFileUrl))
                .enqueue(new DownloadCallback() {
                    @Override
                    public void onStart() {
                        mProgressBar.setProgress(0);
                        mTvStatus.setText("正在下载...");
                    }

                    @Override
                    public void onProgress(long current, long total) {
                        //总长度未知（-1）时只显示已下载的大小
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision. Example: 307200
                            // of 1228800 bytes gives 25.
                            int percent = (int) (current * 100 / total);
                            mProgressBar.setProgress(percent);
                            mTvStatus.setText("正在下载 " + percent + "%");
                        } else {
                            // Integer division drops the remainder. Example: 5500 bytes shows 5KB.
                            mTvStatus.setText("正在下载 " + current / 1024 + "KB");
                        }
                    }

                    @Override
                    public void onError(ResponseException ex) {
                        // The details in ex are not shown; only this status text changes.
                        mTvStatus.setText("下载出错，请重试");
                    }

                    @Override
                    public void onComplete(String path) {
                        mProgressBar.setProgress(100);
                        mTvStatus.setText("下载完成");
                        openFile(new File(path));
                    }
                });
    }

    /**
     * 交给能打开该类型文件的应用；没有这样的应用时提示
     */
    private void openFile(File file) {
        // Example: a saved name "report" has no extension, so an EXTRA_FILE_NAME of "Report.PDF"
        // supplies "pdf".
        String extension = getExtension(file.getName());
        if (extension.isEmpty()) {
            extension = getExtension(mFileName);
        }
        // An unknown or empty extension gives null, and the wildcard type then lets any viewer
        // claim the file.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The authority must match a declared FileProvider whose paths cover the save directory,
        // or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.ixraro.sp.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checking first avoids the ActivityNotFoundException that startActivity would throw when
        // no app handles the type.
        if (intent.resolveActivity(getPackageManager()) == null) {
            mTvStatus.setText("没有可以打开此文件的应用");
            return;
        }
        startActivity(intent);
        // Finishes only after a viewer starts, so the failure message above stays visible.
        finish();
    }

    /**
     * 地址最后一段（不含查询串和锚点）作为保存的文件名
     */
    private static String getUrlFileName(String url) {
        String path = url;
        int end = path.length();
        // Example: "a/b/doc.pdf?v=1#p" is cut at "?" to "a/b/doc.pdf", and "doc.pdf" is returned;
        // a path ending in "/" returns an empty string.
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        // A "#" that comes before any "?" ends the path there. Example: "x#y?z" is cut at "#".
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 小写扩展名（不含点），没有时返回空串
     */
    private static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        // Example: "a.tar.GZ" gives "gz", and a trailing dot gives an empty string; Locale.US
        // keeps the lowercasing independent of the device language.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    @Override
    protected void onDestroy() {
        //离开页面时停止下载
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
