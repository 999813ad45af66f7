/*
 * Wraps a value so that only the first getContentIfNotHandled call returns it and later calls get
 * null, while hasBeenHandled lets a caller check without consuming it.
 */
package com.ixraro.sp.common.mvvm;

/**
 * 一次性事件：经 LiveData 发出的消息只处理一次，观察者重新订阅时不会再次处理。
 *
 * @param <T> 内容类型
 */
public class Event<T> {

    private final T mContent;
    private boolean mHasBeenHandled = false;

    /**
     * 无内容的事件，只表示发生过
     */
    public Event() {
        this(null);
    }

    public Event(T content) {
        mContent = content;
    }

    public boolean hasBeenHandled() {
        return mHasBeenHandled;
    }

    /**
     * 取出内容并标记为已处理；已处理过时返回 null
     */
    public T getContentIfNotHandled() {
        if (mHasBeenHandled) {
            return null;
        }
        mHasBeenHandled = true;
        return mContent;
    }
}
