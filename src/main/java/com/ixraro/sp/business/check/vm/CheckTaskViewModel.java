/*
 * Loads the check task list through CheckTaskModel, one page of PAGE_SIZE entries at a time.
 * currentPage tracks the last page requested. Observers get each page from mTaskDatas, and
 * mNoDataFlag tells whether the first page came back empty.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.CheckTaskEntity;
import com.ixraro.sp.business.check.model.CheckTaskModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class CheckTaskViewModel extends BaseEnforceViewModel {

    private static final int PAGE_SIZE = 15;
    /**
     * One-based number of the last page requested; it is zero before any load.
     */
    private int currentPage;

    private final MutableLiveData<List<CheckTaskEntity>> mTaskDatas = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mNoDataFlag = new MutableLiveData<>();

    private final CheckTaskModel mModel = new CheckTaskModel();

    /**
     * A refresh (more false) resets the counter, so the request is for page 1. Load-more asks for
     * the next page: after pages 1 and 2 it requests page 3.
     */
    public void getCheckTaskList(boolean more) {
        final int previous = currentPage;
        if (!more) {
            currentPage = 0;
        }
        int index = ++currentPage;
        mModel.getCheckTaskList(index, PAGE_SIZE, new HttpCallback<List<CheckTaskEntity>>(this) {
            @Override
            public void onSuccess(List<CheckTaskEntity> content) {
                // Only the first page's reply sets the empty flag; later pages leave it unchanged.
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(content));
                }
                // Holds just this page's entries, not a list merged with earlier pages.
                mTaskDatas.setValue(content);
            }

            @Override
            public void onFail(ResponseException e) {
                // The page counter goes back to where it was, so a failed refresh keeps the page of
                // the list still shown and the next load-more retries the same page.
                currentPage = previous;
                showError(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<CheckTaskEntity>> getTaskDatas() {
        return mTaskDatas;
    }

    public MutableLiveData<Boolean> getNoDataFlag() {
        return mNoDataFlag;
    }
}
