package com.ixraro.sp.common.media.picker.internal.entity;

/**
 * 拍照保存方式
 */
public class CaptureStrategy {
    /**
     * true 存到公共的 Pictures 目录，false 存到应用自己的外部 Pictures 目录
     */
    public final boolean isPublic;
    /**
     * FileProvider 的 authority
     */
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
