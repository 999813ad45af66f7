/*
 * Holds one guide search result. userId, avatar and name have setters and can be replaced after
 * parsing, while guideCard and lineName are read-only.
 */
package com.ixraro.sp.business.main.entity;

/**
 * guide/searchGuideList 返回的导游
 */
public class GuideSearchEntity {

    /**
     * A primitive long, so an unset id reads as 0, never null.
     */
    private long userId;

    private String avatar;

    private String name;

    // 导游证号
    private String guideCard;

    // 当前带团线路名称
    private String lineName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuideCard() {
        return guideCard;
    }

    public String getLineName() {
        return lineName;
    }
}
