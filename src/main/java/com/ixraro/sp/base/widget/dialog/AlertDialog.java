/*
 * A centered modal dialog with a title, a message that may hold links, and one or two buttons;
 * back presses and outside touches do not close it. showAlert fills it as a one-button alert with
 * the divider and cancel button hidden, while showConfirm shows both buttons. Each button runs its
 * optional listener and then dismisses the dialog. Both methods call show themselves and return
 * the same dialog. Both pass the message through intercepteHtml, so taps on its links go to caller
 * listeners instead of opening the URL.
 */
package com.ixraro.sp.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixraro.sp.base.R;
import com.ixraro.sp.common.util.ObjectUtil;

/**
 * <p>
 * AlertDialog : 警报对话框
 * <p>
 */

public class AlertDialog extends Dialog {
    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final View mSeqmView;
    private final Button mBtnCancel;
    private final Button mBtnOk;

    public AlertDialog(Context context) {
        super(context, R.style.common_dialog_style);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.base_dg_alert);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mSeqmView = findViewById(R.id.v_seqm);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnOk = findViewById(R.id.btn_ok);
    }

    /**
     * 显示警报
     * @param title 标题
     * @param content 内容
     * @param alertText 警报文本
     * @param alertClickListener 单击警报监听器
     * @param onLinkClickListener 在链接点击监听器
     * @return {@link AlertDialog}
     */
    public AlertDialog showAlert(String title,
                                 CharSequence content,
                                 String alertText,
                                 View.OnClickListener alertClickListener,
                                 CustomClickUrlSpan.OnLinkClickListener[] onLinkClickListener) {
        // An empty title hides the title view instead of leaving a blank line.
        if (ObjectUtil.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
        }
        mTvContent.setText(content);
        // A TextView with a movement method holds its text as a Spannable. That lets links be
        // tapped and lets intercepteHtml find their URLSpans.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        intercepteHtml(mTvContent, onLinkClickListener);

        mSeqmView.setVisibility(View.GONE);
        mBtnCancel.setVisibility(View.GONE);

        mBtnOk.setText(ObjectUtil.isEmpty(alertText) ? "确定" : alertText);
        // The listener runs before dismiss, so it still sees the dialog open.
        mBtnOk.setOnClickListener(v -> {
            if (alertClickListener != null) {
                alertClickListener.onClick(v);
            }
            dismiss();
        });
        show();
        return this;
    }

    /***
     * 显示确认
     *
     * @param title title
     * @param content content
     * @param okText okText
     * @param okClickListener okClickListener
     * @param cancelText cancelText
     * @param cancelClickListener cancelClickListener
     * @param onLinkClickListener onLinkClickListener
     * @return {@link AlertDialog}
     */
    public AlertDialog showConfirm(String title,
                                   CharSequence content,
                                   String okText,
                                   View.OnClickListener okClickListener,
                                   String cancelText,
                                   View.OnClickListener cancelClickListener,
                                   CustomClickUrlSpan.OnLinkClickListener[] onLinkClickListener) {
        if (ObjectUtil.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setText(title);
        }
        mTvContent.setText(content);
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        intercepteHtml(mTvContent, onLinkClickListener);

        mBtnCancel.setText(ObjectUtil.isEmpty(cancelText) ? "取消" : cancelText);
        mBtnCancel.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(v);
            }
            dismiss();
        });
        mBtnOk.setText(ObjectUtil.isEmpty(okText) ? "确定" : okText);
        mBtnOk.setOnClickListener(v -> {
            if (okClickListener != null) {
                okClickListener.onClick(v);
            }
            dismiss();
        });
        show();
        return this;
    }

    /**
     * Replaces each URLSpan in the text with a CustomClickUrlSpan over the same range, keeping its
     * URL. Nothing changes unless the text is Spannable and ObjectUtil reports the listener array
     * as non-empty; otherwise links keep their default tap behavior.
     */
    private void intercepteHtml(TextView textView, CustomClickUrlSpan.OnLinkClickListener[] onLinkClickListener) {
        CharSequence text = textView.getText();
        if (text instanceof Spannable && ObjectUtil.isNotEmpty(onLinkClickListener)) {
            int end = text.length();
            Spannable sp = (Spannable) text;
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            //建一个SpannableStringBuilder和一个已有的CharSequence，这样就可以复制原有CharSequence中的文字
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            //清空原有的样式
            ssb.clearSpans();
            // Ranges are read from sp, because ssb holds no spans after clearSpans. Clearing also
            // drops any other styling in the message.
            for (int i = 0; i < urlSpans.length; i++) {
                // For example, three links and two listeners give the third link a span with a
                // null listener, so tapping it does nothing.
                URLSpan span = urlSpans[i];
                // Listeners are matched to links by order; links beyond the end of the array get no
                // listener.
                ssb.setSpan(new CustomClickUrlSpan(span.getURL(),
                                i < onLinkClickListener.length ? onLinkClickListener[i] : null),
                        sp.getSpanStart(span),
                        sp.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(ssb);
        }

    }

    /**
     * A tappable span that reports its URL to a listener instead of opening it. A null listener
     * makes taps do nothing, and ClickableSpan still draws the text as a link.
     */
    public static class CustomClickUrlSpan extends ClickableSpan {

        private String link;
        private OnLinkClickListener listener;

        public CustomClickUrlSpan(String link, OnLinkClickListener listener) {
            this.link = link;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onLinkClick(link);
            }

        }

        public interface OnLinkClickListener {
            void onLinkClick(String link);
        }


    }

}
