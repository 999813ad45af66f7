/*
 * Gives one app-wide entry point for user-related requests. Each public method forwards its
 * arguments unchanged to a single UserImpl, held as a UserInter, together with the listener that
 * receives the result. Most calls also pass a request code, so the caller can tell the replies
 * apart.
 */
package com.ixraro.sp.dispatch;

import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.https.impl.UserImpl;
import com.ixraro.sp.https.inter.UserInter;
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

public class UserDispatch {
    private static UserDispatch userDispatch;
    private UserInter userInter;
    /**
     * Double-checked creation: the outer test skips the lock once the instance exists. The inner
     * test stops two threads that both saw null from each building an instance.
     */
    public static UserDispatch getInstance(){
        if(null== userDispatch){
            synchronized (UserDispatch.class){
                if(null== userDispatch) {
                    userDispatch = new UserDispatch();
                }
            }
        }
        return userDispatch;
    }
    /**
     * Private, so getInstance is the only way in, and one UserImpl serves every caller.
     */
    private UserDispatch(){
        userInter = new UserImpl();
    }
    public void search(String type, String value, SearchInter searchInter,int requestCode) {
        userInter.search(type,value,searchInter,requestCode);
    }

    public void guideDetail(long id, GuideDetaiInter guideDetaiInter, int requestCode) {
        userInter.guideDetail(id,guideDetaiInter,requestCode);
    }

    /**
     * The listener comes first and the id second, in the same order UserInter.route uses.
     */
    public void route(TripInter tripInter, long id, int requestCode) {
        userInter.route(tripInter,id,requestCode);
    }

    public void scan(ScanRecordInter scanRecordInter, int page, int pageSize, int requestCode) {
        userInter.scan(scanRecordInter, page,pageSize,requestCode);
    }

    /**
     * This call and getLastLocation take no request code.
     */
    public void getNearGuide(double lng, double lat, String coordType, int radius, NearGuideInter nearGuideInter) {
        userInter.getNearGuide(lng, lat, coordType, radius, nearGuideInter);
    }

    public void getLastLocation(long guideId, GuideDetaiInter guideDetaiInter) {
        userInter.getLastLocation(guideId, guideDetaiInter);
    }

    public void updateUserInfo(String avatar, UpdateUserInfo info, int requestCode) {
        userInter.updateUserInfo(avatar, info, requestCode);
    }

    public void getRewardPunishment(GetRewardPunishmentsInter getRewardPunishmentsInter, PutGuideBean punishmentsIdBean, int requestCode) {
        userInter.getRewardPunishments(getRewardPunishmentsInter, punishmentsIdBean, requestCode);
    }

    public void getHistoryList(GetHistoryListInter hislistInter, String startTime, String endTime, int pageNo, int pageSize, String guideName, int requestCode) {
        userInter.getHistoryList(hislistInter, startTime, endTime,pageNo,pageSize, guideName,requestCode);
    }

    /**
     * Both ids are passed as strings here, unlike the long id that guideDetail takes.
     */
    public void getHistorytItinerary(GetHistoryItineraryInter itineraryInter, String guideId, String itineraryId, int requestCode) {
        userInter.getHistoryItinerary(itineraryInter, guideId, itineraryId, requestCode);
    }

    /**
     * Unlike getHistoryList, this takes a name but no start or end time.
     */
    public void getHistoryListCurrent(GetHistoryListCurrentInter hislistInter, String name, int pageNo, int pageSize, int requestCode) {
        userInter.getHistoryListCurrent(hislistInter, name,pageNo,pageSize,  requestCode);
    }

    public void haveHistoryList(HaveHistoryListInter haveHistoryListInter, int requestCode) {
        userInter.haveHistoryList(haveHistoryListInter, requestCode);
    }
}
