/*
 * Carries a travel agency check to be saved. TravelCheckAddModel.saveData serializes it with Gson
 * and posts it as the JSON body, so the field names are the keys that get sent. Its list holds
 * TravelCheckEntity items first loaded through getTopic, and checkTaskId ties the record to a
 * task.
 */
package com.ixraro.sp.business.check.entity;

import java.util.List;

/**
 * checkCompany  验收单位
 * companyType   验收类型
 * departmentId  用户信息
 * checkTaskId   验收任务ID
 * list          验收项
 */

public class TravelCheckSaveEntity {
    private String checkCompany;
    private String companyType;
    private String departmentId;
    private String checkTaskId;
    /**
     * Stored, not copied, so edits made to the list after setList still reach the JSON if saveData
     * runs later.
     */
    private List<TravelCheckEntity> list;


    public String getCheckCompany() {
        return checkCompany;
    }

    public void setCheckCompany(String checkCompany) {
        this.checkCompany = checkCompany;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public List<TravelCheckEntity> getList() {
        return list;
    }

    public void setList(List<TravelCheckEntity> list) {
        this.list = list;
    }
}
