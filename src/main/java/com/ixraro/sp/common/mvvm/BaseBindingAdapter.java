package com.ixraro.sp.common.mvvm;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.util.UiUtil;

/**
 * 布局表达式用的绑定适配器，生成的绑定类直接调用这些静态方法
 */
public class BaseBindingAdapter {

    /**
     * 加载网络图片
     *
     * @param placeholder 占位图和加载失败时的图片，可为 null
     */
    public static void imageUrl(ImageView view, String url, Drawable placeholder) {
        ImageLoader.getInstance().loadImage(view.getContext(), url, view,
                new LoaderOption().defResDrawable(placeholder));
    }

    /**
     * 加载圆形网络图片
     *
     * @param placeholder 占位图和加载失败时的图片，可为 null
     */
    public static void circleImageUrl(ImageView view, String url, Drawable placeholder) {
        ImageLoader.getInstance().loadImage(view.getContext(), url, view,
                new LoaderOption().circle(true).defResDrawable(placeholder));
    }

    /**
     * 文字 [start, end) 加粗
     */
    public static void boldText(TextView view, String text, int start, int end) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(Typeface.BOLD), clamp(start, text), clamp(end, text),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /**
     * 文字 [start, end) 用另一种颜色
     */
    public static void twoColorText(TextView view, String text, int color, int start, int end) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), clamp(start, text), clamp(end, text),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /**
     * 段落缩进：首行缩进 first dp，其余行缩进 rest dp（如序号后的悬挂缩进）
     */
    public static void marginSpanText(TextView view, String text, int first, int rest) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new LeadingMarginSpan.Standard(UiUtil.dp2px(first), UiUtil.dp2px(rest)),
                0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(span);
    }

    private static int clamp(int index, String text) {
        return Math.max(0, Math.min(index, text.length()));
    }
}
