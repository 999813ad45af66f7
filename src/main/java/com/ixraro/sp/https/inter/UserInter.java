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
 * Each call reports back through the callback it is given; where a requestCode is taken, the
 * caller uses it to tell apart replies that share one callback type.
 */
public interface UserInter {
    /**修改用户信息*/
    void updateUserInfo(String uuid, UpdateUserInfo updateUserInfo,int requestCode);
    /**查找用户*/
    void search(String token, String uuid, SearchInter searchInter, int requestCode);
    /**获取附近导游*/
    void getNearGuide(double longitude, double latitude, String uuid, int radius, NearGuideInter nearGuideInter);
    /**查询扫码记录*/
    void scan(ScanRecordInter scanRecordInter, int last,int number, int requestCode);
    /**查询行程*/
    void route(TripInter tripInter, long id, int requestCode);
    /**导游详情*/
    void guideDetail(long id, GuideDetaiInter guideDetaiInter, int requestCode);
    /**最近一次定位*/
    void getLastLocation(long id, GuideDetaiInter guideDetaiInter);

    /**历史导游*/
    void getHistoryList(GetHistoryListInter getHistoryListInter, String uuid, String token, int date, int last, String accessToken, int requestCode);

    /**历史行程触发接口*/
    void getHistoryItinerary(GetHistoryItineraryInter getHistoryItineraryInter, String uuid, String token, int userId);

    /**
     * The result comes back through the callback's getRewardPunishments with a date value rather
     * than the requestCode.
     */
    void getRewardPunishments(GetRewardPunishmentsInter getRewardPunishmentsInter, PutGuideBean putGuideBean, int requestCode);

    /**
     * Unlike getHistoryList, this takes no token, and last comes before date here while the
     * callback reports them as last then date.
     */
    void getHistoryListCurrent(GetHistoryListCurrentInter getHistoryListCurrentInter, String uuid, int last,int date, int requestCode);

    /**是否有导游和领队*/
    void haveHistoryList(HaveHistoryListInter haveHistoryListInter, int last);

}
