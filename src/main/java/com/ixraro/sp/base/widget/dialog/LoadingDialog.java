/*
 * A centered dialog that back presses and outside touches cannot close, switching between a
 * spinning indicator and a success or error icon, each with a message. showSuccess and showError
 * schedule an automatic dismiss 2000 ms later through one Handler and Runnable; showLoading and
 * dismiss cancel any pending one. So showSuccess followed by showLoading within two seconds keeps
 * the dialog open. Each new success or error restarts the full delay.
 */
package com.ixraro.sp.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.base.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * <p>加载对话框</p>
 * ================================================
 */

public class LoadingDialog extends Dialog {
    private final AVLoadingIndicatorView mLoadingView;
    private final ImageView mImageView;
    private final TextView mTextView;
    private final Handler mHandler;
    private final Runnable mRunnable;

    public LoadingDialog(Context context) {
        super(context, R.style.common_dialog_style_no_mask);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.base_dg_loading);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        mLoadingView = findViewById(R.id.loadingView);
        mImageView = findViewById(R.id.imageView);
        mTextView = findViewById(R.id.textView);

        // Posting to the main looper keeps the timed dismiss on the UI thread.
        mHandler = new Handler(context.getMainLooper());
        mRunnable = () -> {
            // The check skips dismissing when the dialog was already closed.
            if (isShowing()) {
                dismiss();
            }
        };
    }

    public LoadingDialog showLoading(String message) {
        mHandler.removeCallbacks(mRunnable);
        mImageView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.show();
        mTextView.setText(message);
        show();
        return this;
    }

    public LoadingDialog showSuccess(String message) {
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.hide();
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setImageResource(R.drawable.base_ic_success);
        mTextView.setText(message);

        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 2000);
        show();
        return this;
    }

    public LoadingDialog showError(String message) {
        mLoadingView.setVisibility(View.GONE);
        mLoadingView.hide();
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setImageResource(R.drawable.base_ic_error);
        mTextView.setText(message);

        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 2000);
        show();
        return this;
    }

    @Override
    public void dismiss() {
        // Removing the callback first means a manual dismiss leaves no timed callback pending.
        mHandler.removeCallbacks(mRunnable);
        super.dismiss();
    }

}
