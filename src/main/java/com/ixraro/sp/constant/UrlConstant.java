/*
 * Gathers the network endpoints as string constants: API paths meant to be resolved against
 * BASE_URL, and full H5 page addresses built by joining one of four private host prefixes with a
 * page path. All values are fixed when the class loads, and nothing here sends a request. Changing
 * a host prefix moves every page built from it, so edit the prefix rather than each page.
 */
package com.ixraro.sp.constant;

/**
 * description : 接口地址常量
 */
public class UrlConstant {

    /**
     * Ends with a slash, and no API path below starts with one, so joining base plus path gives a
     * single separator, for example the base followed by user/login.
     */
    public static final String BASE_URL = "https://mobilebff.mr.mct.gov.cn/";

    //===============================================接口===============================================
    public static final String API_USER_GET_CAPTCHA = "user/getCaptcha";
    /**
     * Each path is relative, case-sensitive text; the first segment groups them as user, guide,
     * check, group, contract, summation and agency.
     */
    public static final String API_USER_GET_CAPTCHA_WITHOUT_PHONE = "user/getCaptchaWithoutPhone";
    public static final String API_USER_LOGIN = "user/login";
    public static final String API_USER_CHANGE_PWD = "user/changePwd";
    public static final String API_GUIDE_SEARCH_GUIDE_LIST = "guide/searchGuideList";
    public static final String API_CHECK_GET_TOPIC = "check/getTopic";
    public static final String API_CHECK_GET_CHECK_TASK_LIST = "check/getCheckTaskList";
    public static final String API_CHECK_ADD_CHECK_TASK = "check/addCheckTask";
    public static final String API_CHECK_GET_AREA_INFO = "check/getAreaInfo";
    public static final String API_CHECK_GET_CHECK_MODEL = "check/getCheckModel";
    public static final String API_CHECK_GET_SAFE_CHECK_LIST_BY_AREA_CODE = "check/getSafeCheckListByAreaCode";
    public static final String API_CHECK_GET_SAFE_CHECK_LIST_BY_DEPARTMENT_ID = "check/getSafeCheckListByDepartmentId";
    public static final String API_CHECK_GET_SAFE_CHECK_BY_CHECK_ID = "check/getSafeCheckByCheckId";
    public static final String API_CHECK_ADD_SAFE_CHECK_RECORD = "check/addSafeCheckRecord";
    public static final String API_GROUP_SEARCH_GROUP_LIST = "group/searchGroupList";
    public static final String API_CONTRACT_SEARCH_CONTRACT_LIST = "contract/searchContractList";
    public static final String API_CHECK_GET_DEFINED_SAFE_CHECK_LIST = "check/getDefinedSafeCheckList";
    public static final String API_CHECK_GET_DEFINED_SAFE_CHECK = "check/getDefinedSafeCheck";
    public static final String API_CHECK_ADD_DEFINED_SAFE_CHECK = "check/addDefinedSafeCheck";
    public static final String API_SUMMATION_GET_PERMISSION = "summation/getPermission";
    public static final String API_SUMMATION_GET_ENTRY_AND_EXIT_TOURISM = "summation/getEntryAndExitTourism";
    public static final String API_GROUP_GET_CHECK_COUNT = "group/getCheckCount";
    //======================================接口======================================
    public static final String API_AGENCY_GET_AGENCY_DETAIL = "agency/getAgencyDetail";
    public static final String API_AGENCY_GET_AGENCY_LICENCE = "agency/getAgencyLicence";
    public static final String API_AGENCY_GET_NEAR_AGENCY_LIST = "agency/getNearAgencyList";
    public static final String API_AGENCY_SEARCH_AGENCY_LIST = "agency/searchAgencyList";
    //===============================================H5===============================================
    /**
     * 导游MH5页面、团队分享端H5页面
     */
    private static final String H5_URL = "https://app-static.12301.cn/jgpt/product/html/";
    /**
     * 导游H5地址
     */
    private static final String GUIDE_H5_URL = "https://tourguide.mr.mct.gov.cn/";
    /**
     * 团队MH5页面
     */
    private static final String TEAM_H5_URL = "https://tourgroup.mr.mct.gov.cn/";
    /**
     * 微信公众号H5获取地址
     */
    private static final String WECHATWAP_URL = "https://wechatwap.mr.mct.gov.cn/";

    /**
     * Each public page is its prefix plus a file name; the prefix already ends in a slash, so a
     * name starting with one would produce a double slash.
     */
    public static final String H5_PRIVACY = H5_URL + "privacy.html";
    public static final String H5_CONTRACT_DETAIL = H5_URL + "contractDetail.html";
    public static final String H5_CHECK_ACTIVITY = H5_URL + "checkActivity.html";
    public static final String H5_CHECK_PLAN = H5_URL + "checkPlan.html";
    public static final String H5_CHECK_INSURANCE = H5_URL + "checkInsurance.html";
    public static final String H5_CHECK_PERSON = H5_URL + "checkPerson.html";
    public static final String H5_CHECK_RULE = H5_URL + "checkRule.html";
    public static final String H5_TEAM_DETAIL = H5_URL + "teamDetail.html";

    /**
     * The pages from here on use the other three prefixes and, unlike this one, are paths without
     * a .html suffix.
     */
    public static final String H5_GUIDE_M_CERT = GUIDE_H5_URL + "m/cert.html";
    public static final String H5_TEAM_APPROVAL = TEAM_H5_URL + "app/gov/index";
    public static final String H5_TRAVEL_PROFILE = WECHATWAP_URL + "travelapp/profile";

    /**
     * The four promotion pages share the TEAM_H5_URL prefix and the app/gov/promotion path, and
     * differ only in the last segment.
     */
    public static final String H5_PROMOTION_CITY = TEAM_H5_URL + "app/gov/promotion/city";
    public static final String H5_PROMOTION_MONTHLY = TEAM_H5_URL + "app/gov/promotion/monthly";
    public static final String H5_PROMOTION_PLATFORM = TEAM_H5_URL + "app/gov/promotion/platform";
    public static final String H5_PROMOTION_TRAVELAGENCY = TEAM_H5_URL + "app/gov/promotion/travelagency";
}
