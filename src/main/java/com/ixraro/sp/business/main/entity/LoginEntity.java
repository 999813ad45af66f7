/*
 * The parsed login response: session id, user id, a nested UserBean profile and the isAuth flag.
 * Only userId and the profile avatar have setters, and everything else is read-only once parsed.
 */
package com.ixraro.sp.business.main.entity;

/**
 * user/login 返回的登录信息
 */
public class LoginEntity {

    private String sessionId;

    private long userId;

    private UserBean user;

    // 1 表示需要修改密码
    private int isAuth;

    public String getSessionId() {
        return sessionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserBean getUser() {
        return user;
    }

    public int getIsAuth() {
        return isAuth;
    }

    /**
     * The signed-in user's profile fields. avatar is the only one that can be replaced after
     * parsing.
     */
    public static class UserBean {

        private String userName;

        // 单位
        private String govName;

        // 部门
        private String department;

        // 职务
        private String position;

        private String avatar;

        public String getUserName() {
            return userName;
        }

        public String getGovName() {
            return govName;
        }

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
