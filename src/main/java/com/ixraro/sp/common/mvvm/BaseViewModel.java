package com.ixraro.sp.common.mvvm;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

/**
 * 视图模型基类：加载、成功、错误提示经 LiveData 交给页面（{@link BaseActivity} / {@link BaseFragment}
 * 的 setupCommon）显示，视图模型不持有页面。须在主线程调用。
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Event<String>> mShowLoadingData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> mHideLoadingData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> mShowSuccessData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> mShowErrorData = new MutableLiveData<>();

    public void showLoading(String message) {
        mShowLoadingData.setValue(new Event<>(message));
    }

    public void hideLoading() {
        mHideLoadingData.setValue(new Event<>(true));
    }

    public void showSuccess(String message) {
        mShowSuccessData.setValue(new Event<>(message));
    }

    public void showError(String message) {
        mShowErrorData.setValue(new Event<>(message));
    }

    public MutableLiveData<Event<String>> getShowLoadingData() {
        return mShowLoadingData;
    }

    public MutableLiveData<Event<Boolean>> getHideLoadingData() {
        return mHideLoadingData;
    }

    public MutableLiveData<Event<String>> getShowSuccessData() {
        return mShowSuccessData;
    }

    public MutableLiveData<Event<String>> getShowErrorData() {
        return mShowErrorData;
    }
}
