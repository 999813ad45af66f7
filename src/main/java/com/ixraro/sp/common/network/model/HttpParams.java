/*
 * Collects request parameters in two insertion-ordered public maps: plain strings in urlParams,
 * and upload parts in fileParams. In fileParams one key maps to a list, so several files can share
 * a field name. Every file overload ends in the generic put, which wraps the content in a
 * FileWrapper. Each wrapper holds a name, a media type and an UploadCallback. When no media type
 * is given, it is guessed from the file name.
 */
package com.ixraro.sp.common.network.model;

import com.ixraro.sp.common.network.callback.UploadCallback;

import java.io.File;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;

/**
 * 请求参数集合
 */
public class HttpParams {

    public LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParams = new LinkedHashMap<>();


    /**
     * Merging copies values by reference. A key already present here has its whole file list
     * replaced, and the list object is then shared with the source.
     */
    public void put(HttpParams httpParams) {
        if (httpParams == null) {
            return;
        }

        if (httpParams.urlParams != null && !httpParams.urlParams.isEmpty()) {
            urlParams.putAll(httpParams.urlParams);
        }

        if (httpParams.fileParams != null && !httpParams.fileParams.isEmpty()) {
            fileParams.putAll(httpParams.fileParams);
        }
    }

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public void put(LinkedHashMap<String, String> params) {
        if (params != null && !params.isEmpty()) {
            urlParams.putAll(params);
        }
    }

    public void put(String key, File file, UploadCallback callback) {
        // The media type comes from the file's own name, for example image/png for a.png when the
        // platform's file name map knows the extension.
        put(key, file, file.getName(), callback);
    }


    public void put(String key, List<File> fileList, UploadCallback callback) {
        if (key != null && fileList != null && !fileList.isEmpty()) {
            for (File file : fileList) {
                put(key, file, callback);
            }
        }
    }

    public void put(String key, File file, String fileName, UploadCallback callback) {
        put(key, file, fileName, guessMimeType(fileName), callback);
    }

    public void put(String key, InputStream inputStream, String fileName, UploadCallback callback) {
        put(key, inputStream, fileName, guessMimeType(fileName), callback);
    }

    public void put(String key, byte[] bytes, String fileName, UploadCallback callback) {
        put(key, bytes, fileName, guessMimeType(fileName), callback);
    }

    public void put(String key, FileWrapper fileWrapper) {
        if (key == null || fileWrapper == null) {
            return;
        }
        // A fresh FileWrapper is built from the fields, so fileSize is recomputed from the content
        // rather than copied.
        put(key, fileWrapper.file, fileWrapper.fileName, fileWrapper.contentType, fileWrapper.uploadCallback);
    }

    public void put(String key, List<FileWrapper> fileWrappers) {
        if (key == null || fileWrappers == null || fileWrappers.isEmpty()) {
            return;
        }
        for (FileWrapper fileWrapper : fileWrappers) {
            put(key, fileWrapper);
        }
    }

    public <T> void put(String key, T file, String fileName, MediaType contentType, UploadCallback callback) {
        if (key == null) {
            return;
        }

        // Appends instead of replacing: put("img", f1) then put("img", f2) leaves "img" mapped to
        // two wrappers in that order.
        List<FileWrapper> fileWrappers = fileParams.get(key);
        if (fileWrappers == null) {
            fileWrappers = new ArrayList<>();
        }
        fileWrappers.add(new FileWrapper(file, fileName, contentType, callback));
        fileParams.put(key, fileWrappers);
    }


    public void removeUrl(String key) {
        urlParams.remove(key);
    }

    public void removeFile(String key) {
        fileParams.remove(key);
    }

    public void remove(String key) {
        removeUrl(key);
        removeFile(key);
    }

    public void clear() {
        urlParams.clear();
        fileParams.clear();
    }

    /**
     * Looks up the type by extension after removing '#' characters. An unknown extension gives
     * null and falls back to application/octet-stream. A null name throws NullPointerException.
     */
    private MediaType guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path.replace("#", ""));
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }


    public static class FileWrapper<T> {

        public T file;
        public String fileName;
        public MediaType contentType;
        public long fileSize;
        public UploadCallback uploadCallback;

        public FileWrapper(T file, String fileName, MediaType contentType, UploadCallback callback) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;

            if (file instanceof File) {
                // For a File the size is File.length(), which is 0 for a missing file. InputStream
                // or any other content leaves fileSize at 0.
                fileSize = ((File) file).length();
            } else if (file instanceof byte[]) {
                fileSize = ((byte[]) file).length;
            }
            this.uploadCallback = callback;
        }
    }


}
