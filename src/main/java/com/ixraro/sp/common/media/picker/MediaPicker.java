/*
 * Builds the intent for MediaPickerActivity step by step: each builder method stores one option as
 * an extra and returns this. forResult then starts the picker for a result from the activity given
 * to from(). The caller reads the chosen paths from the result intent with obtainPathResult.
 */
package com.ixraro.sp.common.media.picker;

import android.app.Activity;
import android.content.Intent;

import com.ixraro.sp.common.media.picker.internal.entity.CaptureStrategy;
import com.ixraro.sp.common.media.picker.ui.MediaPickerActivity;

import java.util.List;
import java.util.Set;

/**
 * 图片选择：MediaPicker.from(activity).choose(...)...forResult(requestCode)，
 * 在 onActivityResult 中用 obtainPathResult 取得选中图片的路径
 */
public final class MediaPicker {

    private final Activity mActivity;
    private final Intent mIntent;

    private MediaPicker(Activity activity) {
        mActivity = activity;
        mIntent = new Intent(activity, MediaPickerActivity.class);
    }

    public static MediaPicker from(Activity activity) {
        return new MediaPicker(activity);
    }

    /**
     * 可选的类型
     */
    public MediaPicker choose(Set<MimeType> mimeTypes) {
        // Each MimeType is converted with toString in the set's iteration order; an empty set
        // stores an empty array.
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            types[i++] = mimeType.toString();
        }
        mIntent.putExtra(MediaPickerActivity.EXTRA_MIME_TYPES, types);
        return this;
    }

    /**
     * 是否显示拍照入口，需要同时设置 captureStrategy
     */
    public MediaPicker capture(boolean enable) {
        mIntent.putExtra(MediaPickerActivity.EXTRA_CAPTURE, enable);
        return this;
    }

    /**
     * 选中的图片是否显示序号
     */
    public MediaPicker countable(boolean countable) {
        mIntent.putExtra(MediaPickerActivity.EXTRA_COUNTABLE, countable);
        return this;
    }

    /**
     * 最多可选的数量
     */
    public MediaPicker maxSelectable(int maxSelectable) {
        mIntent.putExtra(MediaPickerActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        return this;
    }

    /**
     * 每行显示的图片数
     */
    public MediaPicker spanCount(int spanCount) {
        mIntent.putExtra(MediaPickerActivity.EXTRA_SPAN_COUNT, spanCount);
        return this;
    }

    /**
     * The strategy must be non-null; only its isPublic flag and authority are copied into the
     * intent.
     */
    public MediaPicker captureStrategy(CaptureStrategy captureStrategy) {
        mIntent.putExtra(MediaPickerActivity.EXTRA_CAPTURE_PUBLIC, captureStrategy.isPublic);
        mIntent.putExtra(MediaPickerActivity.EXTRA_CAPTURE_AUTHORITY, captureStrategy.authority);
        return this;
    }

    public void forResult(int requestCode) {
        // The intent is sent now, so options set after this call have no effect.
        mActivity.startActivityForResult(mIntent, requestCode);
    }

    /**
     * @return 选中图片的本地路径
     */
    public static List<String> obtainPathResult(Intent data) {
        // data must be non-null, so check resultCode first, because a cancelled result can deliver
        // a null intent; a missing extra yields null.
        return data.getStringArrayListExtra(MediaPickerActivity.EXTRA_RESULT_SELECTION_PATH);
    }
}
