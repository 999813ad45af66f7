/*
 * Holds request headers in an insertion-ordered map; both merge methods skip null or empty
 * sources.
 */
package com.ixraro.sp.common.network.model;

import java.util.LinkedHashMap;

/**
 * 请求头部参数
 */
public class HttpHeaders {

    private LinkedHashMap<String, String> mHeaders = new LinkedHashMap<>();

    /**
     * Returns the live map, so changes made through it change these headers.
     */
    public LinkedHashMap<String, String> getHeaders() {
        return mHeaders;
    }

    public void put(String key, String value) {
        // Putting an existing key replaces its value but keeps the key's original position in the
        // order.
        mHeaders.put(key, value);
    }

    public void put(LinkedHashMap<String, String> headers) {
        if (headers != null && !headers.isEmpty()) {
            mHeaders.putAll(headers);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers == null) {
            return;
        }
        if (headers.mHeaders != null && !headers.mHeaders.isEmpty()) {
            mHeaders.putAll(headers.mHeaders);
        }
    }

    public boolean isEmpty() {
        return mHeaders.isEmpty();
    }

    public void remove(String key) {
        mHeaders.remove(key);
    }

    public void clear() {
        mHeaders.clear();
    }
}
