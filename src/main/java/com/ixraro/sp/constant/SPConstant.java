/*
 * Names the preferences file (SP_NAME) and the keys it holds; changing a key string leaves values
 * saved under the old one unread.
 */
package com.ixraro.sp.constant;

/**
 * description : SharedPreferences常量
 */
public interface SPConstant {
    String SP_NAME = "enforce_config";
    String SP_KEY_USER_ID = "user_id";
    String SP_KEY_USER_PHONE_NUMBER = "user_phone_number";
    String SP_KEY_SESSION_ID = "session_id";
    String SP_KEY_IS_AUTH = "is_auth";
    String SP_KEY_USER_INFO = "user_info";
    /**
     * 引导界面版本
     */
    String SP_KEY_GUIDE_VERSION = "guide_version";
    String SP_AGREE_PRIVACY = "agree_privacy";
}
