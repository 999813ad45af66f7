/*
 * Stores Serializable objects on disk and reads them back with Java serialization, one file per
 * key inside an "ACache" folder under the app's cache directory. get builds the folder and an
 * instance over it. put and getAsObject both find their file through newFile, so the same key
 * always reaches the same file. Both close their stream through close, which only prints a failure
 * to close.
 */
package com.ixraro.sp.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存：对象序列化后按 key 存在缓存目录的 ACache 文件夹里，重新打开 app 后仍可读出
 */
public class ACache {
    private static final String CACHE_DIR = "ACache";
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    /**
     * Each call makes a new instance over the same folder, and the folder is the only state, so
     * instances made at different times read each other's files.
     */
    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    /**
     * 保存对象，同一 key 覆盖旧值
     */
    public void put(String key, Serializable value) {
        File file = newFile(key);
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file, so a later getAsObject finds no file and returns
            // null.
            file.delete();
        } finally {
            close(oos);
        }
    }

    /**
     * 读取对象，没有或读不出时返回 null
     */
    public Object getAsObject(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            // Returns the object as written, so the caller must cast it; any failure, including a
            // class that cannot be found, is caught below and gives null.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(ois);
        }
    }

    private File newFile(String key) {
        // The file name is the key's hashCode in decimal, for example "a" gives 97 and so a file
        // named "97".
        return new File(mCacheDir, key.hashCode() + "");
    }

    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
