package com.ixraro.sp.showInter;

/**
 * Shared failure callback and the fixed messages and codes used for failures.
 */
public interface BaceShowInter {
    String JSERROEMSG="json解析异常";
    String NETERRORMSG="网络异常";
    String FAIL="服务器开小差啦";
    int JSONERRORCODE=1001;
    int NETERRORCODE=1002;
    int DEFAULTREQUESTCODE=0;

    /**
     * url is the address of the failed request, or null when the server answered with an HTTP
     * error.
     */
    void onFailed(int requestCode,int code,String msg,String url);
}
