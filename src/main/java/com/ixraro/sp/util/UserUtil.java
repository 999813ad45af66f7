/*
 * Keeps the login state in the enforce_config SPUtil store and the session header on Network.
 * saveLoginInfo writes the phone, session id, user id, user info and auth flag, then adds the
 * session id as a common header. quitLogin removes those keys except the phone number and sets
 * that header to an empty string. The getters read the same keys back, with defaults of an empty
 * string, 0 or null.
 */
package com.ixraro.sp.util;

import com.ixraro.sp.business.main.entity.LoginEntity;
import com.ixraro.sp.common.network.Network;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.SPUtil;

public class UserUtil {

    public static void saveLoginInfo(LoginEntity entity, String telNum) {
        if (ObjectUtil.isNotEmpty(telNum)) {
            SPUtil.getInstance("enforce_config").put("user_phone_number", telNum);
        }
        // With an empty entity, only the phone is saved and the header is left unchanged.
        if (ObjectUtil.isNotEmpty(entity)) {

            SPUtil.getInstance("enforce_config").put("session_id", entity.getSessionId());
            SPUtil.getInstance("enforce_config").put("user_id", entity.getUserId());
            if (ObjectUtil.isNotEmpty(entity.getUser())) {
                SPUtil.getInstance("enforce_config").put("user_info", entity.getUser());
            }
            SPUtil.getInstance("enforce_config").put("is_auth", entity.getIsAuth());
            //存完信息添加header
            Network.getInstance().addCommonHeaders("x-12301-sessionid", entity.getSessionId());
        }
    }

    /**
     * 移除缓存
     */
    public static void quitLogin() {
        SPUtil.getInstance("enforce_config").remove("session_id");
        SPUtil.getInstance("enforce_config").remove("user_id");
        SPUtil.getInstance("enforce_config").remove("user_info");
        SPUtil.getInstance("enforce_config").remove("is_auth");
        //清楚完信息清空header
        Network.getInstance().addCommonHeaders("x-12301-sessionid", "");
    }

    public static boolean isLogin() {
        // Both parts are needed: a non-empty session id and a user id above 0, where the stored
        // default is 0.
        return ObjectUtil.isNotEmpty(getSessionId()) && getUserId() > 0;
    }

    public static long getUserId() {
        return SPUtil.getInstance("enforce_config").getLong("user_id", 0L);
    }

    public static String getSessionId() {
        return SPUtil.getInstance("enforce_config").getString("session_id" , "");
    }
    public static LoginEntity.UserBean getUserInfo(){
        return SPUtil.getInstance("enforce_config").getObject("user_info", LoginEntity.UserBean.class,null);
    }
    public static String getUserPhone() {
        return SPUtil.getInstance("enforce_config").getString("user_phone_number" , "");
    }
    //是否审核通过
    public static int getIsAuth(){
        return SPUtil.getInstance("enforce_config").getInt("is_auth",0);
    }
}
