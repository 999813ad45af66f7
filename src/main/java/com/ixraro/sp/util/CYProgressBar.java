/*
 * Shows a non-cancelable Dialog with a ProgressBar plus percent and count labels. setMax and
 * setProgress keep float copies of the values, and setProgress then sends a message to a Handler,
 * which recomputes the percentage and writes both labels. setMax needs a nonzero value before
 * setProgress, since the handler divides by it.
 */
package com.ixraro.sp.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixraro.sp.R;

public class CYProgressBar {

    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView progress_percent;
    private TextView progress_number;
    private Handler handler;
    private float max, progress;

    /**
     * 进度条
     */
    public CYProgressBar(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_progress_bar, null);  // 得到加载view加载框
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载框布局
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        progress_percent = (TextView) v.findViewById(R.id.progress_percent);
        progress_number = (TextView) v.findViewById(R.id.progress_number);
        dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        dialog.setCancelable(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // A Handler made with no Looper argument binds to the Looper of the thread that constructs
        // this object, so label updates run on that thread.
        handler = new MyHandle();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnKeyListener(null);
            dialog.dismiss();
        }
    }

    public void setMax(int max) {
        this.max = (float) max;
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        this.progress = (float) progress;
        handler.sendEmptyMessage(1);
    }

    private class MyHandle extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The fields are read when the message is handled, not when it is sent, so several
            // quick calls show the latest values. Example: progress 37 and max 200 give 18.5,
            // which is cast to 18 and shown as 18% and 18/100.
            int percent = (int) (progress / max * 100);
            progress_percent.setText(percent + "%");
            progress_number.setText(percent + "/100");
        }

    }

}
