/*
 * Holds one check record row, a type shared by TravelCheckListModel and TravelCheckRecordModel
 * results. Its checkId is the value TravelCheckResultModel.getCheckResult takes to load that
 * record's results, and checkTime stays a raw string.
 */
package com.ixraro.sp.business.check.entity;

/**
 * checkId    验收ID
 * cname      验收人（暂为录入人）
 * checkTime  验收时间
 * taskName   任务名称
 */

public class TravelCheckRecordEntity {
    private String checkId;
    private String cname;
    private String checkTime;
    private String taskName;

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
