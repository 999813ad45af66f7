/*
 * Loads the custom check list through CustomCheckModel, one page of PAGE_SIZE entries at a time.
 * currentPage tracks the last page requested. mCustomCheckDatas receives each page, and
 * mNoDataFlag tells whether the first page came back empty.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.CustomCheckEntity;
import com.ixraro.sp.business.check.model.CustomCheckModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class CustomCheckViewModel extends BaseEnforceViewModel {

    private static final int PAGE_SIZE = 15;
    private int currentPage;

    private final MutableLiveData<List<CustomCheckEntity>> mCustomCheckDatas = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mNoDataFlag = new MutableLiveData<>();

    private final CustomCheckModel mModel = new CustomCheckModel();

    /**
     * A refresh (more false) requests page 1. Load-more requests the page after the last one, so
     * page 2 follows page 1.
     */
    public void getCustomCheckList(boolean more) {
        final int previous = currentPage;
        if (!more) {
            currentPage = 0;
        }
        int index = ++currentPage;
        // This model takes the page size before the page index, the reverse of the check task list
        // call.
        mModel.getCustomCheckList(PAGE_SIZE, index, new HttpCallback<List<CustomCheckEntity>>(this) {
            @Override
            public void onSuccess(List<CustomCheckEntity> content) {
                // The empty flag is set only from the first page's reply; later pages leave it as
                // it was.
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(content));
                }
                // Holds only this page's entries, not a merged list.
                mCustomCheckDatas.setValue(content);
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

    public MutableLiveData<List<CustomCheckEntity>> getCustomCheckDatas() {
        return mCustomCheckDatas;
    }

    public MutableLiveData<Boolean> getNoDataFlag() {
        return mNoDataFlag;
    }
}
