package com.ixraro.sp.business.check.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;
import com.ixraro.sp.business.check.model.TravelCheckListModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

/**
 * Pages through travel check records filtered by department and company type, PAGE_SIZE items
 * per request.
 */
public class TravelCheckListViewModel extends BaseEnforceViewModel {

    private final static int PAGE_SIZE = 15;
    private int currentPage;

    private final MutableLiveData<Boolean> mNoDataFlag = new MutableLiveData<>();
    private final MutableLiveData<List<TravelCheckRecordEntity>> mTravelCheckRecordDatas = new MutableLiveData<>();

    private final TravelCheckListModel mModel = new TravelCheckListModel();

    /**
     * Passing false restarts at page 1 with the given filters; passing true fetches the next page.
     */
    public void getCheckRecord(boolean more, String departmentId, String companyType) {
        final int previous = currentPage;
        if (!more) {
            currentPage = 0;
        }
        int index = ++currentPage;

        mModel.getCheckRecord(index, PAGE_SIZE, departmentId, companyType, new HttpCallback<List<TravelCheckRecordEntity>>(this) {
            @Override
            public void onSuccess(List<TravelCheckRecordEntity> content) {
                // Only the first page decides the empty state; an empty later page means the end
                // of the records.
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(content));
                }
                // Each page replaces the value, so observers must append pages themselves when
                // more is true.
                mTravelCheckRecordDatas.setValue(content);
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
