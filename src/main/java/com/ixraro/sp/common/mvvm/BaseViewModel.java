/*
 * Carries page prompts from a view model to its page without holding the page. showLoading,
 * hideLoading, showSuccess and showError each wrap their argument in a fresh Event and set it on
 * one of four LiveData fields. observePrompts attaches the page's hooks to those fields for the
 * owner's lifetime. Each event reaches a hook at most once, so a page that observes again after a
 * configuration change does not replay the last prompt.
 */
package com.ixraro.sp.common.mvvm;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

/**
 * 视图模型基类：加载、成功、错误提示经 LiveData 交给页面（{@link BaseActivity} / {@link BaseFragment}
 * 的 setupCommon）显示，视图模型不持有页面。须在主线程调用。
 */
public class BaseViewModel extends ViewModel {

    /**
     * Each prompt kind has its own LiveData, so a hide and a show set one after the other do not
     * overwrite each other; each field keeps only its latest event.
     */
    private final MutableLiveData<Event<String>> mShowLoadingData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> mHideLoadingData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> mShowSuccessData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> mShowErrorData = new MutableLiveData<>();

    public void showLoading(String message) {
        mShowLoadingData.setValue(new Event<>(message));
    }

    public void hideLoading() {
        // The Boolean content has no meaning here; the event itself is the signal.
        mHideLoadingData.setValue(new Event<>(true));
    }

    public void showSuccess(String message) {
        mShowSuccessData.setValue(new Event<>(message));
    }

    public void showError(String message) {
        mShowErrorData.setValue(new Event<>(message));
    }

    /**
     * Hands each loading, hide, success and error prompt once to the page's hooks, for as long as
     * the page lives.
     */
    void observePrompts(LifecycleOwner owner, Observer<String> showLoading, Observer<Boolean> hideLoading,
                        Observer<String> showSuccess, Observer<String> showError) {
        observeOnce(mShowLoadingData, owner, showLoading);
        observeOnce(mHideLoadingData, owner, hideLoading);
        observeOnce(mShowSuccessData, owner, showSuccess);
        observeOnce(mShowErrorData, owner, showError);
    }

    /**
     * Wraps the hook so it receives the unwrapped content, never the Event itself.
     */
    private static <T> void observeOnce(MutableLiveData<Event<T>> data, LifecycleOwner owner, Observer<T> hook) {
        data.observe(owner, event -> {
            // LiveData hands its current value to every newly active observer, and the handled
            // flag set by getContentIfNotHandled on first delivery drops that repeat. The flag
            // lives in the shared Event, so a second owner observing the same view model does not
            // get a prompt the first owner already took.
            if (event != null && !event.hasBeenHandled()) {
                // The content may be null; for example, showLoading(null) passes null to the hook.
                hook.onChanged(event.getContentIfNotHandled());
            }
        });
    }
}
