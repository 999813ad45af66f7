/*
 * Builds a ParameterizedType by hand with no owner type; for example, raw EnforceApiResult.class
 * with args {User.class} stands for EnforceApiResult<User>.
 */
package com.ixraro.sp.common.network.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 运行时拼出 raw&lt;args&gt; 类型，供 Gson 解析泛型数据体
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class mRaw;
    private final Type[] mArgs;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        mRaw = raw;
        // A null argument array becomes an empty one. getActualTypeArguments returns a copy, so
        // callers cannot change the stored array.
        mArgs = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return mArgs.clone();
    }

    @Override
    public Type getRawType() {
        return mRaw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
