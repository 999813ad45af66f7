/*
 * Generic emptiness test covering null, character sequences, collections, maps and arrays.
 */
package com.ixraro.sp.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 对象判空
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /**
     * null、空字符串、空数组、空集合、空 Map 为空；其他非 null 对象不为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Whitespace is not empty: " " has length 1.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            // Array.getLength also covers primitive arrays; for example, new int[0] is empty.
            return Array.getLength(obj) == 0;
        }
        // Any other object, including 0 or false, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
