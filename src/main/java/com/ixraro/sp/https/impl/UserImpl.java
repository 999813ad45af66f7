/*
 * Implements each UserInter call by building a form, posting it through the shared post helper and
 * giving the response to a CallBackAbst subclass. Each subclass's doResponse either unwraps
 * res_data or passes the whole parsed result to the page interface. All requests share one
 * OkHttpClient and read the session id from UserUtil when they are sent. add drops null values, so
 * an optional parameter is simply absent from the form. getNearGuide and getLastLocation take no
 * request code and use BaceShowInter.DEFAULTREQUESTCODE; the other calls pass the caller's code on
 * to CallBackAbst.
 */
package com.ixraro.sp.https.impl;

import com.ixraro.sp.dispatch.CallBackAbst;
import com.ixraro.sp.entityy.BaseBean;
import com.ixraro.sp.entityy.DataResult;
import com.ixraro.sp.entityy.GetHistoryListBean;
import com.ixraro.sp.entityy.GuideDetailResult;
import com.ixraro.sp.entityy.HaveHistoryListBean;
import com.ixraro.sp.entityy.LocationResult;
import com.ixraro.sp.entityy.LoginResult;
import com.ixraro.sp.entityy.NearGuideResult;
import com.ixraro.sp.entityy.PutGuideBean;
import com.ixraro.sp.entityy.RewardsAndPunishment;
import com.ixraro.sp.entityy.RouteResult;
import com.ixraro.sp.entityy.SaomaResult;
import com.ixraro.sp.https.UrlInterface;
import com.ixraro.sp.https.inter.UserInter;
import com.ixraro.sp.showInter.BaceShowInter;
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
import com.ixraro.sp.util.UserUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 旧接口的请求：每个方法 POST 一个表单到 UrlInterface 的一个路径，带登录的 session 头部，
 * 结果由 CallBackAbst 解析（error_code、error_msg、res_data），在主线程回调给页面
 */
public class UserImpl implements UserInter {
    /**
     * This header name is attached to every request built in post.
     */
    private static final String HEADER_SESSION_ID = "x-12301-sessionid";

    /**
     * One client is shared by all calls, so they share OkHttp's connection pool and dispatcher
     * threads instead of each creating its own.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public void updateUserInfo(String avatar, final UpdateUserInfo updateUserInfo, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // A null avatar leaves the field out, so the form is posted with no parameters at all.
        add(body, "avatar", avatar);
        post(UrlInterface.UPDATE_USER_INFO, body, new CallBackAbst<BaseBean>(updateUserInfo, requestCode) {
            @Override
            public void doResponse(BaseBean baseBean) {
                // Only error_msg reaches the page; the rest of the envelope is not passed on.
                updateUserInfo.onUpdated(baseBean.getError_msg());
            }
        });
    }

    /**
     * type 为查找方式（guide_card、id_card、mobile、qr，可为空），value 为输入或扫描的内容
     */
    @Override
    public void search(String type, String value, final SearchInter searchInter, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        add(body, "type", type);
        add(body, "value", value);
        post(UrlInterface.SEARCH, body, new CallBackAbst<LoginResult>(searchInter, requestCode) {
            @Override
            public void doResponse(LoginResult loginResult) {
                DataResult data = loginResult.getRes_data();
                // 没有找到时 id 为 0、证号为空
                long guideId = data != null ? data.getGuide_id() : 0;
                String guideCard = data != null ? data.getGuide_card() : null;
                // The whole result is passed as well, so the page still has error_code and
                // error_msg alongside the extracted id and card.
                searchInter.onSearch(loginResult, guideId, guideCard);
            }
        });
    }

    /**
     * coordType 为坐标系（gaode），radius 为查找范围（米）
     */
    @Override
    public void getNearGuide(double longitude, double latitude, String coordType, int radius, final NearGuideInter nearGuideInter) {
        FormBody.Builder body = new FormBody.Builder();
        // Doubles are turned into text by string concatenation, using Java's Double.toString form,
        // e.g. 120.5 becomes "120.5".
        add(body, "longitude", longitude + "");
        add(body, "latitude", latitude + "");
        add(body, "coord_type", coordType);
        add(body, "radius", radius + "");
        // This call has no request-code parameter, so the default code is used.
        post(UrlInterface.NEAR_GUIDE, body, new CallBackAbst<NearGuideResult>(nearGuideInter, BaceShowInter.DEFAULTREQUESTCODE) {
            @Override
            public void doResponse(NearGuideResult nearGuideResult) {
                nearGuideInter.onNearGuide(nearGuideResult);
            }
        });
    }

    /**
     * page 从 1 开始，pageSize 为每页条数
     */
    @Override
    public void scan(final ScanRecordInter scanRecordInter, int page, int pageSize, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // page and page_size are sent as decimal strings, with page counting from 1 as the caller
        // supplies it.
        add(body, "page", page + "");
        add(body, "page_size", pageSize + "");
        post(UrlInterface.SCAN_RECORD, body, new CallBackAbst<SaomaResult>(scanRecordInter, requestCode) {
            @Override
            public void doResponse(SaomaResult saomaResult) {
                // Only res_data, one SaomaData page, is handed to the page interface.
                scanRecordInter.onScan(saomaResult.getRes_data());
            }
        });
    }

    @Override
    public void route(final TripInter tripInter, long id, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // The long id is sent as its decimal string, e.g. 42 becomes "42".
        add(body, "guide_id", id + "");
        post(UrlInterface.ROUTE, body, new CallBackAbst<RouteResult>(tripInter, requestCode) {
            @Override
            public void doResponse(RouteResult routeResult) {
                // route and getHistoryItinerary both parse RouteResult, so current and historical
                // itineraries arrive in the same shape.
                tripInter.onRoute(routeResult.getRes_data());
            }
        });
    }

    @Override
    public void guideDetail(long id, final GuideDetaiInter guideDetaiInter, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        add(body, "guide_id", id + "");
        post(UrlInterface.GUIDE_DETAIL, body, new CallBackAbst<GuideDetailResult>(guideDetaiInter, requestCode) {
            @Override
            public void doResponse(GuideDetailResult guideDetailResult) {
                // Only res_data, the detail payload, reaches onSearchOk.
                guideDetaiInter.onSearchOk(guideDetailResult.getRes_data());
            }
        });
    }

    @Override
    public void getLastLocation(long id, final GuideDetaiInter guideDetaiInter) {
        FormBody.Builder body = new FormBody.Builder();
        add(body, "guide_id", id + "");
        // This shares GuideDetaiInter with guideDetail, so one page receives both the detail and
        // the location; it always uses the default request code.
        post(UrlInterface.LAST_LOCATION, body, new CallBackAbst<LocationResult>(guideDetaiInter, BaceShowInter.DEFAULTREQUESTCODE) {
            @Override
            public void doResponse(LocationResult locationResult) {
                // The whole LocationResult is passed, not just its res_data.
                guideDetaiInter.onLastLocaton(locationResult);
            }
        });
    }

    /**
     * startTime、endTime 为查询时间段，guideName 为导游名（空为全部）；
     * 回调的两个数依次为页码、每页条数
     */
    @Override
    public void getHistoryList(final GetHistoryListInter getHistoryListInter, String startTime, String endTime, final int page, final int pageSize, String guideName, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // A null start or end time, or a null guide name, is left out of the form rather than sent
        // empty.
        add(body, "start_time", startTime);
        add(body, "end_time", endTime);
        add(body, "page", page + "");
        add(body, "page_size", pageSize + "");
        add(body, "guide_name", guideName);
        // page and pageSize are captured from this call, so the callback echoes the values this
        // request was sent with.
        post(UrlInterface.HISTORY_LIST, body, new CallBackAbst<GetHistoryListBean>(getHistoryListInter, requestCode) {
            @Override
            public void doResponse(GetHistoryListBean getHistoryListBean) {
                getHistoryListInter.getHistoryListInter(getHistoryListBean, page, pageSize);
            }
        });
    }

    /**
     * guideId、itineraryId 为导游 id 和行程 id；第四个参数为请求码，和行程一起回调
     */
    @Override
    public void getHistoryItinerary(final GetHistoryItineraryInter getHistoryItineraryInter, String guideId, String itineraryId, final int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // These ids arrive as strings here, while route and guideDetail take a long.
        add(body, "guide_id", guideId);
        add(body, "itinerary_id", itineraryId);
        post(UrlInterface.HISTORY_ITINERARY, body, new CallBackAbst<RouteResult>(getHistoryItineraryInter, requestCode) {
            @Override
            public void doResponse(RouteResult routeResult) {
                // The request code travels back together with the itinerary data.
                getHistoryItineraryInter.getHistoryItinerary(routeResult.getRes_data(), requestCode);
            }
        });
    }

    /**
     * 奖惩记录在返回的最外层（rewards、punishments）
     */
    @Override
    public void getRewardPunishments(final GetRewardPunishmentsInter getRewardPunishmentsInter, PutGuideBean putGuideBean, final int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // Three identifiers are taken from PutGuideBean, and any of them that is null is omitted
        // from the form.
        add(body, "guide_card", putGuideBean.getGuide_card());
        add(body, "id_card", putGuideBean.getId_card());
        add(body, "qualification", putGuideBean.getQualification());
        post(UrlInterface.REWARD_PUNISHMENT, body, new CallBackAbst<RewardsAndPunishment>(getRewardPunishmentsInter, requestCode) {
            @Override
            public void doResponse(RewardsAndPunishment rewardsAndPunishment) {
                // The whole parsed object is passed along with the request code it was sent with.
                getRewardPunishmentsInter.getRewardPunishments(rewardsAndPunishment, requestCode);
            }
        });
    }

    /**
     * name 为导游名或行程；回调的两个数依次为页码、每页条数
     */
    @Override
    public void getHistoryListCurrent(final GetHistoryListCurrentInter getHistoryListCurrentInter, String name, final int page, final int pageSize, int requestCode) {
        FormBody.Builder body = new FormBody.Builder();
        // A null name is left out of the form.
        add(body, "name", name);
        add(body, "page", page + "");
        add(body, "page_size", pageSize + "");
        post(UrlInterface.HISTORY_LIST_CURRENT, body, new CallBackAbst<GetHistoryListBean>(getHistoryListCurrentInter, requestCode) {
            @Override
            public void doResponse(GetHistoryListBean getHistoryListBean) {
                // As in getHistoryList, the page and size this request used are echoed to the
                // callback.
                getHistoryListCurrentInter.getHistoryCurrentList(getHistoryListBean, page, pageSize);
            }
        });
    }

    @Override
    public void haveHistoryList(final HaveHistoryListInter haveHistoryListInter, final int requestCode) {
        // No parameters are needed: an empty form is posted, still carrying the session header.
        post(UrlInterface.HAVE_HISTORY_LIST, new FormBody.Builder(), new CallBackAbst<HaveHistoryListBean>(haveHistoryListInter, requestCode) {
            @Override
            public void doResponse(HaveHistoryListBean haveHistoryListBean) {
                haveHistoryListInter.haveHistoryList(haveHistoryListBean, requestCode);
            }
        });
    }

    /**
     * 空值的参数不发送
     */
    private void add(FormBody.Builder body, String key, String value) {
        // An empty string is not null, so it is still added; for example, guide_name "" is sent as
        // an empty field.
        if (value != null) {
            body.add(key, value);
        }
    }

    private void post(String path, FormBody.Builder body, CallBackAbst<?> callBack) {
        // The full URL is built from the current base URL at send time through getUrl.
        Request request = new Request.Builder()
                .url(UrlInterface.getUrl(path))
                .header(HEADER_SESSION_ID, UserUtil.getSessionId())
                .post(body.build())
                .build();
        // enqueue returns at once; OkHttp runs the call on its dispatcher threads and reports the
        // outcome to the callback, which is an okhttp3.Callback.
        mClient.newCall(request).enqueue(callBack);
    }
}
