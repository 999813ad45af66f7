/*
 * Carries one-shot success and error messages, each with an optional dismiss listener, from a view
 * model to BaseEnforceActivity or BaseEnforceFragment. Those classes observe both LiveData fields
 * in setupCommon.
 */
package com.ixraro.sp.mvvm;

import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;

import com.ixraro.sp.common.mvvm.BaseViewModel;
import com.ixraro.sp.common.mvvm.Event;

import java.util.HashMap;
import java.util.Map;

public class BaseEnforceViewModel extends BaseViewModel {

    private final MutableLiveData<Event<Map<String, Object>>> mShowSuccessDismissData = new MutableLiveData<>();
    private final MutableLiveData<Event<Map<String, Object>>> mShowErrorDismissData = new MutableLiveData<>();

    /**
     * Packs the message and listener under the keys message and listener, then wraps the map in an
     * Event so that observers handle it only once. Because it uses setValue, this must be called
     * on the main thread.
     */
    public void showSuccessDismiss(String message, DialogInterface.OnDismissListener listener) {
        Map<String, Object> dataMap = new HashMap<>(2);
        dataMap.put("message", message);
        dataMap.put("listener", listener);
        mShowSuccessDismissData.setValue(new Event<>(dataMap));
    }

    public void showErrorDismiss(String message, DialogInterface.OnDismissListener listener) {
        Map<String, Object> dataMap = new HashMap<>(2);
        dataMap.put("message", message);
        dataMap.put("listener", listener);
        mShowErrorDismissData.setValue(new Event<>(dataMap));
    }

    /**
     * Returns the mutable field itself, so observers and callers share one stream.
     */
    public MutableLiveData<Event<Map<String, Object>>> getShowSuccessDismissData() {
        return mShowSuccessDismissData;
    }

    public MutableLiveData<Event<Map<String, Object>>> getShowErrorDismissData() {
        return mShowErrorDismissData;
    }
}
