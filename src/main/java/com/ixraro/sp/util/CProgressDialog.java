/*
 * Builds a loading dialog entirely in code: a dark, rounded, translucent box with a spinner above
 * the text "加载中...". The constructor creates the dialog once, and loadDialog and removeDialog show
 * and hide that same instance.
 */
package com.ixraro.sp.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：loadDialog 显示，removeDialog 关闭
 */
public class CProgressDialog {
    private Dialog mDialog;

    public CProgressDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, for example 32px at density 2; the sides use twice that, 64px.
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0xCC, so the content behind shows faintly through the box.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar);

        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(Color.WHITE);
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(layout);
        // Touching outside does not close it, but Dialog stays cancelable by the back key by
        // default.
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded box visible instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void loadDialog() {
        // The isShowing checks here and in removeDialog make repeated calls harmless.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void removeDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
