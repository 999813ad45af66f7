package com.ixraro.sp.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixraro.sp.base.R;

/**
 * <p>
 * DialogUtil : 对话框工具
 * <p>
 */

public class DialogUtil {
    /**
     * Static helpers only; not meant to be instantiated.
     */
    private DialogUtil() {

    }

    /**
     * 显示加载
     * @param context 上下文
     * @param message 消息
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showLoading(Context context, String message) {
        return new LoadingDialog(context).showLoading(message);
    }

    /**
     * 显示提示
     * @param context 上下文
     * @param message 消息
     */
    public static void showToast(Context context, String message) {
        // Inflated with a null parent; the toast view takes its size from its own layout.
        View view = LayoutInflater.from(context).inflate(R.layout.base_vw_toast, null);
        TextView tvMessage = view.findViewById(R.id.textView);
        tvMessage.setText(message);

        // Custom toast view, centered on screen, short duration.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示成功
     * @param context 上下文
     * @param message 消息
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showSuccess(Context context, String message) {
        // Each call builds a new dialog, which shows the result and then closes itself after the
        // delay set in LoadingDialog.
        return new LoadingDialog(context).showSuccess(message);
    }

    /**
     * 显示成功
     * @param context 上下文
     * @param message 消息
     * @param onDismissListener 在取消监听器
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showSuccess(Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        // The dismiss listener is attached after show, and it still fires on the automatic
        // dismiss.
        LoadingDialog loadingDialog = new LoadingDialog(context).showSuccess(message);
        loadingDialog.setOnDismissListener(onDismissListener);
        return loadingDialog;
    }

    /**
     * 显示成功
     * @param loadingDialog 加载对话框
     * @param message 消息
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showSuccess(LoadingDialog loadingDialog, String message) {
        // Reuses a dialog already showing loading, so the success state replaces the spinner in
        // place. Passing null here clears any dismiss listener left from an earlier call.
        LoadingDialog ret = loadingDialog.showSuccess(message);
        ret.setOnDismissListener(null);
        return ret;
    }

    /**
     * 显示成功
     * @param loadingDialog 加载对话框
     * @param message 消息
     * @param onDismissListener 在取消监听器
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showSuccess(LoadingDialog loadingDialog, String message, DialogInterface.OnDismissListener onDismissListener) {
        LoadingDialog ret = loadingDialog.showSuccess(message);
        ret.setOnDismissListener(onDismissListener);
        return ret;
    }

    /**
     * 显示错误
     * @param context 上下文
     * @param message 消息
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showError(Context context, String message) {
        return new LoadingDialog(context).showError(message);
    }

    /**
     * 显示错误
     * @param context 上下文
     * @param message 消息
     * @param onDismissListener 在取消监听器
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showError(Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        LoadingDialog loadingDialog = new LoadingDialog(context).showError(message);
        loadingDialog.setOnDismissListener(onDismissListener);
        return loadingDialog;
    }

    /**
     * 显示错误
     * @param loadingDialog 加载对话框
     * @param message 消息
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showError(LoadingDialog loadingDialog, String message) {
        // Same reuse as showSuccess; clears any earlier dismiss listener.
        LoadingDialog ret = loadingDialog.showError(message);
        ret.setOnDismissListener(null);
        return ret;
    }

    /**
     * 显示错误
     * @param loadingDialog 加载对话框
     * @param message 消息
     * @param onDismissListener 在取消监听器
     * @return {@link LoadingDialog}
     */
    public static LoadingDialog showError(LoadingDialog loadingDialog, String message, DialogInterface.OnDismissListener onDismissListener) {
        LoadingDialog ret = loadingDialog.showError(message);
        ret.setOnDismissListener(onDismissListener);
        return ret;
    }

    /**
     * 显示警报
     *
     * @param context             上下文
     * @param title               标题
     * @param content             内容
     * @param alert               警报
     * @param alertClickListener onClickListener
     * @return {@link AlertDialog}
     */
    public static AlertDialog showAlert(Context context, String title,
                                        CharSequence content,
                                        String alert,
                                        View.OnClickListener alertClickListener) {
        // A null link-listener array means link spans in the content are left untouched.
        return new AlertDialog(context).showAlert(title, content, alert, alertClickListener, null);
    }

    /**
     * 显示警报
     *
     * @param context             上下文
     * @param title               标题
     * @param content             内容
     * @param alert               警报
     * @param alertClickListener onClickListener
     * @param onLinkClickListener onLinkClickListener
     * @return {@link AlertDialog}
     */
    public static AlertDialog showAlert(Context context, String title,
                                        CharSequence content,
                                        String alert,
                                        View.OnClickListener alertClickListener,
                                        AlertDialog.CustomClickUrlSpan.OnLinkClickListener[] onLinkClickListener) {
        return new AlertDialog(context).showAlert(title, content, alert, alertClickListener, onLinkClickListener);
    }

    /**
     * 显示确认
     *
     * @param context             上下文
     * @param title               标题
     * @param content             内容
     * @param ok                  认可
     * @param okClickListener     onClickListener
     * @param cancel              取消
     * @param cancelClickListener onClickListener
     * @return {@link AlertDialog}
     */
    public static AlertDialog showConfirm(Context context, String title,
                                          CharSequence content,
                                          String ok,
                                          View.OnClickListener okClickListener,
                                          String cancel,
                                          View.OnClickListener cancelClickListener) {
        return new AlertDialog(context).showConfirm(title, content, ok, okClickListener, cancel, cancelClickListener, null);
    }

    /**
     * 显示确认
     *
     * @param context             上下文
     * @param title               标题
     * @param content             内容
     * @param ok                  认可
     * @param okClickListener     onClickListener
     * @param cancel              取消
     * @param cancelClickListener onClickListener
     * @param onLinkClickListener onLinkClickListener
     * @return {@link AlertDialog}
     */
    public static AlertDialog showConfirm(Context context, String title,
                                          CharSequence content,
                                          String ok,
                                          View.OnClickListener okClickListener,
                                          String cancel,
                                          View.OnClickListener cancelClickListener,
                                          AlertDialog.CustomClickUrlSpan.OnLinkClickListener[] onLinkClickListener) {
        return new AlertDialog(context).showConfirm(title, content, ok, okClickListener, cancel, cancelClickListener, onLinkClickListener);
    }

}
