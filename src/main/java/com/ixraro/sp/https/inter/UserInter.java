/*
 * Declares the user-side requests of the client: updating the user's profile, searching users,
 * finding nearby guides, and querying scan records, trips, guide details, last locations, history
 * lists and reward records. Every method returns void and hands its outcome to a callback object
 * from the showInter package. Because each callback extends BaceShowInter, a failed request
 * reaches the caller through onFailed instead of the success method.
 */
package com.ixraro.sp.https.inter;

import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.showInter.GetHistoryItineraryInter;
import com.ixraro.sp.showInter.GetHistoryListCurrentInter;
import com.ixraro.sp.showInter.GetHistoryListInter;
import com.ixraro.sp.showInter.GetRewardPunishmentsInter;
import com.ixraro.sp.showInter.GuideDetaiInter;
import com.ixraro.sp.showInter.HaveHistoryListInter;
import com.ixraro.sp.showInter.NearGuideInter;
import com.ixraro.sp.showInter.ScanRecordInter;
import com.ixraro.sp.showInter.SearchInter;
import com.ixraro.sp.showInter.TripInter;
import com.ixraro.sp.showInter.UpdateUserInfo;

/**
 * All methods except getNearGuide and getLastLocation take a requestCode, the same kind of value
 * that BaceShowInter.onFailed reports, so a caller can tell apart replies that reach one callback.
 * guideDetail and getLastLocation share GuideDetaiInter, which has a separate method for a detail
 * result and for a location result.
 */
public interface UserInter {
    /**修改用户信息*/
    void updateUserInfo(String avatar, UpdateUserInfo updateUserInfo,int requestCode);
    /**查找用户*/
    void search(String type, String value, SearchInter searchInter, int requestCode);
    /**获取附近导游*/
    void getNearGuide(double longitude, double latitude, String coordType, int radius, NearGuideInter nearGuideInter);
    /**查询扫码记录*/
    void scan(ScanRecordInter scanRecordInter, int page,int pageSize, int requestCode);
    /**查询行程*/
    void route(TripInter tripInter, long id, int requestCode);
    /**导游详情*/
    void guideDetail(long id, GuideDetaiInter guideDetaiInter, int requestCode);
    /**最近一次定位*/
    void getLastLocation(long id, GuideDetaiInter guideDetaiInter);

    /**历史导游*/
    void getHistoryList(GetHistoryListInter getHistoryListInter, String startTime, String endTime, int page, int pageSize, String guideName, int requestCode);

    /**历史行程触发接口*/
    void getHistoryItinerary(GetHistoryItineraryInter getHistoryItineraryInter, String guideId, String itineraryId, int requestCode);

    /**
     * The result comes back through the callback's getRewardPunishments with the requestCode.
     */
    void getRewardPunishments(GetRewardPunishmentsInter getRewardPunishmentsInter, PutGuideBean putGuideBean, int requestCode);

    /**
     * Unlike getHistoryList, this takes no date range; the callback reports the page and the page
     * size.
     */
    void getHistoryListCurrent(GetHistoryListCurrentInter getHistoryListCurrentInter, String name, int page,int pageSize, int requestCode);

    /**是否有导游和领队*/
    void haveHistoryList(HaveHistoryListInter haveHistoryListInter, int requestCode);

}
