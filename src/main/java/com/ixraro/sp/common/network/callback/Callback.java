/*
 * Base for request callbacks. onStart, onSuccess or onError, and onComplete are its hooks. getType
 * recovers the concrete T from the subclass's generic superclasses at runtime, so a parser can
 * build a value of that type. A subclass must fix T in an extends clause, usually as an anonymous
 * class; if T is never fixed it is treated as Object.
 */
package com.ixraro.sp.common.network.callback;

import com.google.gson.reflect.TypeToken;
import com.ixraro.sp.common.network.exception.ResponseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求回调，T 为返回数据的类型，由子类（通常是匿名类）的泛型参数得到
 */
public abstract class Callback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(ResponseException e);

    public void onComplete() {
    }

    /**
     * 沿父类链向上查找，得到 Callback 的 T 的实际类型，找不到时按 Object 处理
     */
    @SuppressWarnings("unchecked")
    public TypeToken<T> getType() {
        // Maps each type variable met on the way up to the type it was bound to.
        Map<TypeVariable<?>, Type> typeArguments = new HashMap<>();
        Class<?> clz = getClass();
        while (clz != null && clz != Callback.class) {
            Type superType = clz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) superType;
                // Moves up to the parent's raw class and binds its type parameters to the
                // arguments written in this extends clause.
                clz = (Class<?>) parameterizedType.getRawType();
                TypeVariable<?>[] variables = clz.getTypeParameters();
                Type[] arguments = parameterizedType.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    // Resolves a variable passed through an intermediate class. For abstract class
                    // B<R> extends Callback<R> and new B<User>(){}, the first step binds R to
                    // User; the second binds T to R, which resolves here to User.
                    if (argument instanceof TypeVariable && typeArguments.containsKey(argument)) {
                        argument = typeArguments.get(argument);
                    }
                    typeArguments.put(variables[i], argument);
                }
            } else {
                // A superclass without type arguments comes back as a plain Class, so the walk
                // goes on with no new bindings.
                clz = (Class<?>) superType;
            }
        }
        Type type = typeArguments.get(Callback.class.getTypeParameters()[0]);
        // Null when T was never bound, as with a raw new Callback(){}; still a variable when no
        // class in the chain fixed it.
        if (type == null || type instanceof TypeVariable) {
            type = Object.class;
        }
        return (TypeToken<T>) TypeToken.get(type);
    }
}
