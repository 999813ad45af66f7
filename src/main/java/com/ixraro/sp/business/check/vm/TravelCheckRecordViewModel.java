/*
 * Loads travel check records page by page for a date range and publishes each page through
 * LiveData. A refresh restarts at page 1 and load-more moves the shared page counter forward. Only
 * the first page sets the no-data flag. A failed request puts the counter back, so paging stays in
 * step with what the list shows.
 */
package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;
import com.ixraro.sp.business.check.model.TravelCheckRecordModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class TravelCheckRecordViewModel extends BaseEnforceViewModel {

    /**
     * One-based number of the last page requested; it stays 0 until the first call.
     */
    private int currentPage;

    private static final int PAGE_SIZE = 15;

    private final MutableLiveData<Boolean> mNoDataFlag = new MutableLiveData<>();

    private final MutableLiveData<List<TravelCheckRecordEntity>> mTravelCheckRecordDatas = new MutableLiveData<>();

    private final TravelCheckRecordModel mModel = new TravelCheckRecordModel();

    public void getCheckRecord(boolean loadMore, String beginDate, String endDate) {
        // Saved before the counter moves so the failure path can restore it. For example, with
        // page 3 loaded, a refresh sets the counter to 0 and then 1, and a failure puts it back to
        // 3.
        final int previous = currentPage;
        if (!loadMore) {
            currentPage = 0;
        }
        currentPage++;
        mModel.getCheckRecord(currentPage, PAGE_SIZE, beginDate, endDate, new HttpCallback<List<TravelCheckRecordEntity>>(this) {
            @Override
            public void onSuccess(List<TravelCheckRecordEntity> data) {
                // Checking only page 1 means an empty page at the end of a long list does not
                // claim that no records exist.
                if (currentPage == 1) {//根据当前页判断是否有数据
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(data));
                }
                // Each page is posted on its own and replaces the previous LiveData value rather
                // than being appended to it.
                mTravelCheckRecordDatas.setValue(data);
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

    public MutableLiveData<Boolean> getNoDataFlag() {
        return mNoDataFlag;
    }

    public MutableLiveData<List<TravelCheckRecordEntity>> getTravelCheckRecordDatas() {
        return mTravelCheckRecordDatas;
    }


}
