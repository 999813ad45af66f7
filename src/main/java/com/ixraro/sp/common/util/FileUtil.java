/*
 * Classifies a path or URL as image, Word or PDF by its extension, ignoring case. For example,
 * docs/a.PDF?v=1#top is cut at '?' to docs/a.PDF and yields pdf.
 */
package com.ixraro.sp.common.util;

import java.util.Locale;

/**
 * 文件工具：按路径或 URL 的扩展名判断文件类型
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean isImage(String path) {
        String ext = getExtension(path);
        return "jpg".equals(ext) || "jpeg".equals(ext) || "png".equals(ext)
                || "gif".equals(ext) || "bmp".equals(ext) || "webp".equals(ext);
    }

    public static boolean isWord(String path) {
        String ext = getExtension(path);
        return "doc".equals(ext) || "docx".equals(ext);
    }

    public static boolean isPdf(String path) {
        return "pdf".equals(getExtension(path));
    }

    /**
     * 小写扩展名（不含点），URL 的查询串和锚点不算在内；没有扩展名时返回空串
     */
    private static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        // Only a '#' that comes before the '?' cuts further; one inside the query string is
        // already excluded.
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        String name = path.substring(0, end);
        int dot = name.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so v1.2/readme gives an empty
        // extension; a.tar.gz gives gz.
        if (dot < 0 || dot < name.lastIndexOf('/')) {
            return "";
        }
        // Locale.US keeps lower-casing the same in every locale, including Turkish.
        return name.substring(dot + 1).toLowerCase(Locale.US);
    }
}
