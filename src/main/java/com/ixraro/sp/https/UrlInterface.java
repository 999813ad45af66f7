/*
 * Holds API paths relative to the Network base URL and builds full addresses from them. getUrl
 * prefixes a path with getHostUrl, which reads the base URL on every call, so it follows later
 * changes. The H5 constants are computed once, during class initialization, so the base URL must
 * be set before anything touches this class.
 */
package com.ixraro.sp.https;

import com.ixraro.sp.common.network.Network;

/**
 * 接口地址（旧接口）
 * 接口路径都相对于 Network.getInstance().getBaseUrl()（以 / 结尾，启动时由 base.url 设置），
 * 请求时用 getUrl(path) 得到完整地址；UPDATE_APP、UPLOADFILE 交给 Network 的请求，由它拼接。
 * H5 页面与接口在同一主机的 /h5/ 下。
 */
public class UrlInterface {

    //===============================================接口===============================================
    /**
     * 查找导游（按导游证号、身份证号、手机号或二维码）
     */
    public static final String SEARCH = "guide/search";
    /**
     * 附近导游
     */
    public static final String NEAR_GUIDE = "guide/near";
    /**
     * 扫码记录
     */
    public static final String SCAN_RECORD = "guide/scan_record";
    /**
     * 导游当前行程
     */
    public static final String ROUTE = "guide/route";
    /**
     * 导游详情
     */
    public static final String GUIDE_DETAIL = "guide/detail";
    /**
     * 导游最近一次定位
     */
    public static final String LAST_LOCATION = "guide/last_location";
    /**
     * 导游奖惩记录
     */
    public static final String REWARD_PUNISHMENT = "guide/reward_punishment";
    /**
     * 异地导游记录
     */
    public static final String HISTORY_LIST = "history/list";
    /**
     * 本地当前导游记录
     */
    public static final String HISTORY_LIST_CURRENT = "history/list_current";
    /**
     * 历史行程
     */
    public static final String HISTORY_ITINERARY = "history/itinerary";
    /**
     * 是否有查看导游和领队记录的权限
     */
    public static final String HAVE_HISTORY_LIST = "history/have_list";
    /**
     * 修改用户信息
     */
    public static final String UPDATE_USER_INFO = "user/update_info";
    /**
     * 版本检查
     */
    public static final String UPDATE_APP = "app/update";
    /**
     * 文件上传
     */
    public static final String UPLOADFILE = "file/upload";

    //===============================================H5===============================================
    /**
     * 市场检查 H5 页面（检查模板、填写检查、查询检查）；在 UrlInterface 首次加载时按当时的基础地址生成
     */
    public static final String H5_INSPECT_TEMPLET = getHostWebUrlT() + "/h5/inspect_templet";
    /**
     * Like H5_INSPECT_TEMPLET, this is fixed during class initialization, so it does not follow
     * later base-URL changes.
     */
    public static final String H5_INSPECT_FILL = getHostWebUrlT() + "/h5/inspect_fill";
    public static final String H5_INSPECT_QUERY = getHostWebUrlT() + "/h5/inspect_query";

    /**
     * 基础地址，以 / 结尾
     */
    public static String getHostUrl() {
        String baseUrl = Network.getInstance().getBaseUrl();
        // A null base URL gives an empty host, so getUrl returns the bare relative path and the H5
        // constants begin with /h5/.
        if (baseUrl == null) {
            return "";
        }
        // Adds a slash only when missing, so a base ending in api becomes api/ and one ending in
        // api/ is unchanged; joining a path therefore never doubles the slash.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /**
     * 接口的完整地址
     */
    public static String getUrl(String path) {
        return getHostUrl() + path;
    }

    /**
     * H5 主机地址，不以 / 结尾，后面接 /h5/...
     */
    public static String getHostWebUrlT() {
        String host = getHostUrl();
        // Removes one trailing slash: a host ending in / loses it, so appending /h5/inspect_fill
        // yields a single slash; an empty host stays empty.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }

    /**
     * 写 H5 cookie 用的地址
     */
    public static String getHostWebUrlTC() {
        // Unlike getHostWebUrlT, this keeps the trailing slash of the base URL.
        return getHostUrl();
    }
}
