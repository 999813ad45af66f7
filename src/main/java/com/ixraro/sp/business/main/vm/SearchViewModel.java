/*
 * Runs paged searches over four categories (guides, itineraries, contracts and teams), each
 * published to its own LiveData list. doSearch resets or advances a shared page counter and
 * dispatches on the first element of searchType. Each search sends the model the second element
 * plus one, the keywords, the page and a page size of 15. The first page also sets a no-data flag,
 * and a failed request rolls the page counter back so the same page is requested next time.
 */
package com.ixraro.sp.business.main.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.main.entity.ContractSearchEntity;
import com.ixraro.sp.business.main.entity.GuideSearchEntity;
import com.ixraro.sp.business.main.entity.TeamSearchEntity;
import com.ixraro.sp.business.main.entity.TravelSearchEntity;
import com.ixraro.sp.business.main.model.SearchModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.List;

public class SearchViewModel extends BaseEnforceViewModel {
    /**
     * 1-based page of the request in flight or last loaded. All four categories share it, so
     * switching category needs a fresh search rather than load-more.
     */
    private int currentPage;
    private static final int PAGE_SIZE = 15;
    private final MutableLiveData<Boolean> mNoDataFlag = new MutableLiveData<>();//是否无数据（true-无数据，false-有数据）
    private final MutableLiveData<List<GuideSearchEntity>> mGuideSearchData = new MutableLiveData<>();//导游大搜索数据
    private final MutableLiveData<List<TravelSearchEntity>> mTravelSearchData = new MutableLiveData<>();//行程大搜索数据
    private final MutableLiveData<List<ContractSearchEntity>> mContractSearchData = new MutableLiveData<>();//合同大搜索数据
    private final MutableLiveData<List<TeamSearchEntity>> mTeamSearchData = new MutableLiveData<>();//团队大搜索数据
    private final SearchModel mModel;

    public SearchViewModel() {
        this.mModel = new SearchModel();
    }

    /**
     * @param searchType [导游、行程、合同、团队][状态]
     */
    public void doSearch(int[] searchType, String keywords, boolean loadMore) {
        if (!loadMore) {
            //搜索数据
            showLoading("");
            // A new search resets to 0 so the increment below requests page 1.
            currentPage = 0;
        }
        // Load-more only advances the counter, e.g. after pages 1 and 2 the next call asks for
        // page 3.
        currentPage++;
        if (searchType[0] == 0) {
            searchGuide(searchType, keywords);
        } else if (searchType[0] == 1) {
            searchTravel(searchType, keywords);
        } else if (searchType[0] == 2) {
            searchContract(searchType, keywords);
        } else if (searchType[0] == 3) {
            searchTeam(searchType, keywords);
        }
    }

    /**
     * 搜索导游
     */
    private void searchGuide(int[] searchType, String keywords) {
        // The status index is shifted by one for the model, e.g. searchType {0, 0} searches guides
        // with status 1.
        mModel.searchGuide(searchType[1] + 1, keywords, currentPage, PAGE_SIZE, new HttpCallback<List<GuideSearchEntity>>(this) {
            @Override
            public void onSuccess(List<GuideSearchEntity> body) {
                hideLoading();
                // Only page 1 sets the no-data flag, so an empty later page marks the end of
                // results rather than an empty search.
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(body));
                }
                // Each result holds only that page's list, not the accumulated results, so
                // observers that show every page must append on load-more.
                mGuideSearchData.setValue(body);
            }

            @Override
            public void onFail(ResponseException ex) {
                // Rolling back keeps the counter on the last loaded page, e.g. page 3 fails and it
                // drops to 2, so the next load-more asks for 3 again.
                currentPage--;
                showError(ex.getMessage());
            }
        });
    }

    /**
     * 搜索行程
     */
    private void searchTravel(int[] searchType, String keywords) {
        // Same paging, flag and rollback flow as searchGuide, publishing to the itinerary list.
        mModel.searchTravel(searchType[1] + 1, keywords, currentPage, PAGE_SIZE, new HttpCallback<List<TravelSearchEntity>>(this) {
            @Override
            public void onSuccess(List<TravelSearchEntity> body) {
                hideLoading();
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(body));
                }
                mTravelSearchData.setValue(body);
            }

            @Override
            public void onFail(ResponseException ex) {
                currentPage--;
                showError(ex.getMessage());
            }
        });
    }

    /**
     * 搜索合同
     */
    private void searchContract(int[] searchType, String keywords) {
        // Same flow as searchGuide, publishing to the contract list.
        mModel.searchContract(searchType[1] + 1, keywords, currentPage, PAGE_SIZE, new HttpCallback<List<ContractSearchEntity>>(this) {
            @Override
            public void onSuccess(List<ContractSearchEntity> body) {
                hideLoading();
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(body));
                }
                mContractSearchData.setValue(body);
            }

            @Override
            public void onFail(ResponseException ex) {
                currentPage--;
                showError(ex.getMessage());
            }
        });
    }

    /**
     * 搜索团队
     */
    private void searchTeam(int[] searchType, String keywords) {
        // Same flow as searchGuide, publishing to the team list.
        mModel.searchTeam(searchType[1] + 1, keywords, currentPage, PAGE_SIZE, new HttpCallback<List<TeamSearchEntity>>(this) {
            @Override
            public void onSuccess(List<TeamSearchEntity> body) {
                hideLoading();
                if (currentPage == 1) {
                    mNoDataFlag.setValue(ObjectUtil.isEmpty(body));
                }
                mTeamSearchData.setValue(body);
            }

            @Override
            public void onFail(ResponseException ex) {
                currentPage--;
                showError(ex.getMessage());
            }
        });
    }

    public MutableLiveData<Boolean> getNoDataFlag() {
        return mNoDataFlag;
    }

    public MutableLiveData<List<GuideSearchEntity>> getGuideSearchData() {
        return mGuideSearchData;
    }

    public MutableLiveData<List<TravelSearchEntity>> getTravelSearchData() {
        return mTravelSearchData;
    }

    public MutableLiveData<List<ContractSearchEntity>> getContractSearchData() {
        return mContractSearchData;
    }

    public MutableLiveData<List<TeamSearchEntity>> getTeamSearchData() {
        return mTeamSearchData;
    }
}
