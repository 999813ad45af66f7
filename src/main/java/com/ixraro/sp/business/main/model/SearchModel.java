/*
 * Runs four paged searches, for guides, agencies, contracts and groups. Each is a GET with the
 * same four parameters and a callback typed to a list of its own entity. Only the path and the
 * result type differ between the methods, so a change to the parameter set has to be made in all
 * four.
 */
package com.ixraro.sp.business.main.model;

import com.ixraro.sp.business.main.entity.ContractSearchEntity;
import com.ixraro.sp.business.main.entity.GuideSearchEntity;
import com.ixraro.sp.business.main.entity.TeamSearchEntity;
import com.ixraro.sp.business.main.entity.TravelSearchEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.http.HttpCallback;

import java.util.List;

public class SearchModel {

    public void searchGuide(int type, String value, int currentPage, int pageSize, HttpCallback<List<GuideSearchEntity>> callback) {
        // type, currentPage and pageSize become decimal strings through concatenation with an
        // empty string, so currentPage 3 is sent as "3"; value is sent as given.
        Network.get("guide/searchGuideList")
                .params("type", "" + type)
                .params("value", value)
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .enqueue(callback);
    }

    public void searchTravel(int type, String value, int currentPage, int pageSize, HttpCallback<List<TravelSearchEntity>> callback) {
        Network.get("agency/searchAgencyList")
                .params("type", "" + type)
                .params("value", value)
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .enqueue(callback);
    }

    public void searchContract(int type, String value, int currentPage, int pageSize, HttpCallback<List<ContractSearchEntity>> callback) {
        Network.get("contract/searchContractList")
                .params("type", "" + type)
                .params("value", value)
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .enqueue(callback);
    }

    public void searchTeam(int type, String value, int currentPage, int pageSize, HttpCallback<List<TeamSearchEntity>> callback) {
        // Same parameters as the other searches; the group list is paged the same way by
        // currentPage and pageSize.
        Network.get("group/searchGroupList")
                .params("type", "" + type)
                .params("value", value)
                .params("currentPage", "" + currentPage)
                .params("pageSize", "" + pageSize)
                .enqueue(callback);
    }
}
