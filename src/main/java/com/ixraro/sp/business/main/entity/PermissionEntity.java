/*
 * Holds the user's feature permissions as boolean flags, fetched by IndexModel.getPermission from
 * summation/getPermission. Each field carries a Gson @SerializedName, so a snake_case JSON key
 * such as p_guide maps onto it. A key absent from the response leaves its flag at the Java default
 * of false. Screens read the flags through the isP... getters; for example, IndexFragment clears
 * its team approval badge when isPGroup is false.
 */
package com.ixraro.sp.business.main.entity;

import com.google.gson.annotations.SerializedName;

public class PermissionEntity {

    // p_guide 导游执法
    @SerializedName("p_guide")
    private boolean pGuide;

    // p_travel_agency 旅行社集团执法
    @SerializedName("p_travel_agency")
    private boolean pTravelAgency;

    // p_hotel 酒店住宿执法
    @SerializedName("p_hotel")
    private boolean pHotel;

    // p_tj 统计分析
    @SerializedName("p_tj")
    private boolean pTj;

    // p_permission_pttgtj 平台统计权限
    @SerializedName("p_permission_pttgtj")
    private boolean pPermissionPttgtj;

    // p_group 导游团队准入
    @SerializedName("p_group")
    private boolean pGroup;

    // p_case 办案中心
    @SerializedName("p_case")
    private boolean pCase;

    // p_ec                 电子合同
    @SerializedName("p_ec")
    private boolean pEc;

    // p_opmonitor 运营监控
    @SerializedName("p_opmonitor")
    private boolean pOpmonitor;

    // p_law_enforcement 执法监督
    @SerializedName("p_law_enforcement")
    private boolean pLawEnforcement;

    // p_security_manager 应急执法管理
    @SerializedName("p_security_manager")
    private boolean pSecurityManager;

    // p_credit_manager 旅游信用管理
    @SerializedName("p_credit_manager")
    private boolean pCreditManager;

    // p_complaint 投诉处理
    @SerializedName("p_complaint")
    private boolean pComplaint;

    // p_permission_manager 权限管理
    @SerializedName("p_permission_manager")
    private boolean pPermissionManager;

    public boolean isPGuide() {
        return pGuide;
    }

    public void setPGuide(boolean pGuide) {
        this.pGuide = pGuide;
    }

    public boolean isPTravelAgency() {
        return pTravelAgency;
    }

    public void setPTravelAgency(boolean pTravelAgency) {
        this.pTravelAgency = pTravelAgency;
    }

    public boolean isPHotel() {
        return pHotel;
    }

    public void setPHotel(boolean pHotel) {
        this.pHotel = pHotel;
    }

    public boolean isPTj() {
        return pTj;
    }

    public void setPTj(boolean pTj) {
        this.pTj = pTj;
    }

    public boolean isPPermissionPttgtj() {
        return pPermissionPttgtj;
    }

    public void setPPermissionPttgtj(boolean pPermissionPttgtj) {
        this.pPermissionPttgtj = pPermissionPttgtj;
    }

    /**
     * Read by IndexFragment's permission observer: a false value here, or a null entity, sets the
     * team approval badge to 0 whatever the group count is.
     */
    public boolean isPGroup() {
        return pGroup;
    }

    public void setPGroup(boolean pGroup) {
        this.pGroup = pGroup;
    }

    public boolean isPCase() {
        return pCase;
    }

    public void setPCase(boolean pCase) {
        this.pCase = pCase;
    }

    public boolean isPEc() {
        return pEc;
    }

    public void setPEc(boolean pEc) {
        this.pEc = pEc;
    }

    public boolean isPOpmonitor() {
        return pOpmonitor;
    }

    public void setPOpmonitor(boolean pOpmonitor) {
        this.pOpmonitor = pOpmonitor;
    }

    public boolean isPLawEnforcement() {
        return pLawEnforcement;
    }

    public void setPLawEnforcement(boolean pLawEnforcement) {
        this.pLawEnforcement = pLawEnforcement;
    }

    public boolean isPSecurityManager() {
        return pSecurityManager;
    }

    public void setPSecurityManager(boolean pSecurityManager) {
        this.pSecurityManager = pSecurityManager;
    }

    public boolean isPCreditManager() {
        return pCreditManager;
    }

    public void setPCreditManager(boolean pCreditManager) {
        this.pCreditManager = pCreditManager;
    }

    public boolean isPComplaint() {
        return pComplaint;
    }

    public void setPComplaint(boolean pComplaint) {
        this.pComplaint = pComplaint;
    }

    /**
     * Like every flag here, this one stays false when the server omits its key, so a missing
     * permission reads as denied.
     */
    public boolean isPPermissionManager() {
        return pPermissionManager;
    }

    /**
     * Setters only change this object; no method here sends a flag back to the server.
     */
    public void setPPermissionManager(boolean pPermissionManager) {
        this.pPermissionManager = pPermissionManager;
    }
}
