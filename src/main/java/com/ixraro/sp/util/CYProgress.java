/*
 * Wraps a non-cancelable Dialog that shows an animated loading image and a tip text. The
 * constructor builds the view and the dialog once, every show variant reuses that same Dialog, and
 * dismiss hides it. The showOnMainThread and dismisOnMainThread methods post their work through
 * Activity.runOnUiThread, so callers on other threads can drive the dialog.
 */
package com.ixraro.sp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;

/**
 * 加载条
 */
public class CYProgress {

    private Context context;
    private Dialog dialog;
    private ImageView loadingImage;
    private TextView textView;

    public CYProgress(Context context) {
        this.context = context;
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // dialog_view layout is given to the Dialog explicitly below.
        View v = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);  // 得到加载view加载框
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载框布局
        loadingImage = (ImageView) v.findViewById(R.id.img);
        textView = (TextView) v.findViewById(R.id.tipTextView);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        dialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        // Non-cancelable means the back key and outside touches do not close it, so only dismiss()
        // hides it.
        dialog.setCancelable(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    }


    public void show(String text) {
        textView.setText(text);
        dialog.show();
        //loading_animation是xml里创建的动画，这里通过代码加载
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        loadingImage.startAnimation(loadingAnimation);
    }

    public void show(int text) {
        if (context != null) {
            dialog.show();
        }
    }


    public void show(String text, boolean indeterminate) {
        if (context != null) {
            dialog.show();
        }
    }

    public void show(int text, boolean indeterminate) {
        if (context != null) {
            dialog.show();
        }
    }

    public void show(CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {
        dialog.show();
    }

    public void showOnMainThread(final Activity context, final String text) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissing first means a dialog already on screen is hidden and then shown
                // again.
                dismiss();
                if (context != null) {
                    dialog.show();
                }
            }
        });

    }

    public void showOnMainThread(final Activity context, final int text) {
        showOnMainThread(context, context.getString(text));
    }


    public void dismiss() {
        // The isShowing check makes repeated calls harmless, and the key listener is cleared
        // before the dialog is hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnKeyListener(null);
            dialog.dismiss();
        }
    }

    public void dismisOnMainThread(final Activity context) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }
}
