/*
 * Wraps one named, private SharedPreferences file. Strings, ints and longs are stored natively,
 * and any other object is stored as Gson JSON text that getObject reads back. Every write is
 * committed asynchronously through apply.
 */
package com.ixraro.sp.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences 工具；对象以 JSON 保存。
 */
public final class SPUtil {

    private final SharedPreferences mSp;
    private final Gson mGson = new Gson();

    private SPUtil(String name) {
        mSp = Util.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 按文件名取得；SharedPreferences 本身由 Context 按文件名缓存
     */
    public static SPUtil getInstance(String name) {
        return new SPUtil(name);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    /**
     * 对象转成 JSON 保存，用 {@link #getObject} 读取
     */
    public void put(String key, Object value) {
        // Overloads are chosen at compile time, so an Integer, a Long, or a String typed as Object
        // comes here. It is then stored as JSON text and must be read with getObject, not getInt,
        // getLong or getString.
        mSp.edit().putString(key, mGson.toJson(value)).apply();
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mSp.getLong(key, defValue);
    }

    public <T> T getObject(String key, Class<T> clazz, T defValue) {
        String json = mSp.getString(key, null);
        // A missing key gives defValue. So does stored JSON that parses to null, such as the text
        // null written by put(key, (Object) null).
        if (json == null) {
            return defValue;
        }
        T value = mGson.fromJson(json, clazz);
        return value != null ? value : defValue;
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
