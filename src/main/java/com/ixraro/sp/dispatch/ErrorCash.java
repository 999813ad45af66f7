/*
 * Holds a fixed table of known errors, each pairing an error code with an optional message and url
 * to match and a text to show. Codes 12301501 and 12301502 each occur twice with different
 * messages, so an entry is told apart by its message and url as well as its code. Under
 * ErrorObject.equals, an entry with a null message matches any message for its code.
 */
package com.ixraro.sp.dispatch;

import com.ixraro.sp.https.UrlInterface;

import java.util.ArrayList;
import java.util.List;

public final class ErrorCash {
    public static final List<ErrorObject> list = new ArrayList<>();
    static {
        list.add(new ErrorObject(12301204, "apikey does not exist",null,"key不存在"));
        list.add(new ErrorObject(12301502, "no itinerary found",UrlInterface.ROUTE,"暂无当前执业信息"));
        list.add(new ErrorObject(12301302, null,null,"服务器开小差啦"));
        list.add(new ErrorObject(12301105, "logged in from other device",null,"您的账户已在另一设备登录"));
        list.add(new ErrorObject(12301101, "user’s request expired",null,"用户请求过期，请重新登陆"));
        list.add(new ErrorObject(12301211, null,null,"session获取失败"));
        list.add(new ErrorObject(1002, "android_getaddrinfo failed: EAI_NODATA (No address associated with hostname)",null,"网络异常"));
        list.add(new ErrorObject(12301501, "category must exists and type must be number",null,"请选择违规类型"));
        list.add(new ErrorObject(12301501, "internal error",null,"请求失败"));
        list.add(new ErrorObject(12301502, "no guide user info",null,"未查到导游资料"));
        list.add(new ErrorObject(12301508, "user have been disabled",null,"请输入正确的账号"));
    }
}
