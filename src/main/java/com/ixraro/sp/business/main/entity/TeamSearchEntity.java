/*
 * Holds one team search result. All dates are kept as strings, and days and touristCount are ints.
 * Only days has a setter.
 */
package com.ixraro.sp.business.main.entity;

/**
 * group/searchGroupList 返回的团队
 */
public class TeamSearchEntity {

    // 团队编号
    private String uniqueGroupNumber;

    // 领队/导游
    private String guideName;

    // 出发日期
    private String exitDate;

    // 返回日期
    private String entryDate;

    // 申报时间
    private String createdAt;

    /**
     * Primitive ints, so unset counts read as 0, never null.
     */
    private int days;

    private int touristCount;

    public String getUniqueGroupNumber() {
        return uniqueGroupNumber;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getExitDate() {
        return exitDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getTouristCount() {
        return touristCount;
    }
}
