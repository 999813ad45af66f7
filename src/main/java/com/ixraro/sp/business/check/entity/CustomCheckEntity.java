/*
 * Holds one row of the custom check list from CustomCheckModel.getCustomCheckList, with just
 * enough data for a summary. Its cscId is the key that CustomCheckDetailModel.getCustomCheckDetail
 * takes to load the full record.
 */
package com.ixraro.sp.business.check.entity;

public class CustomCheckEntity {
    //验收单Id
    private String cscId;
    private String cscObjectName;
    /**
     * 验收类型 0:演出  1：景区 2：酒店
     */
    private String cscObjectType;
    /**
     * 1 通过  2:不通过
     */
    private int checkResult;
    //验收时间
    private String cscTime;

    public String getCscId() {
        return cscId;
    }

    public void setCscId(String cscId) {
        this.cscId = cscId;
    }

    public String getCscObjectName() {
        return cscObjectName;
    }

    public void setCscObjectName(String cscObjectName) {
        this.cscObjectName = cscObjectName;
    }

    /**
     * Reads 0 when unset, which is neither documented code.
     */
    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public String getCscObjectType() {
        return cscObjectType;
    }

    public void setCscObjectType(String cscObjectType) {
        this.cscObjectType = cscObjectType;
    }

    public String getCscTime() {
        return cscTime;
    }

    public void setCscTime(String cscTime) {
        this.cscTime = cscTime;
    }
}
