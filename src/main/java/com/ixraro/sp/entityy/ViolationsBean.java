/*
 * Holds one record for a guide: detail text, an avatar, ids for the record, itinerary, guide,
 * company and registering organisation, contact and card numbers, and several time strings.
 * GetHistoryListBean collects these in its list. Every value is stored as received; nothing parses
 * the time strings or checks that arrived_at comes before leaved_at.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

public class ViolationsBean implements Serializable {

    private String detail;
    private String pic_avatar;
    /**
     * Numeric ids are int and read 0 when unset, while itinerary_id alone is a String.
     */
    private int id;
    private String itinerary_id;
    //导游ID
    private int guide_id;
    //导游姓名
    private String guide_name;
    //导游资格证号
    private String guide_card;
    //电话号
    private String phone_num;
    //导游身份证
    private String id_card;
    //导游所属旅行社id
    private int comp_id;
    //导游所属省旅游局id
    private int register_org_id;
    //查询开始时间
    private String arrived_at;
    //查询结束时间
    private String leaved_at;
    //该导游填写的用团日期
    private String app_date;
    //记录创建时间
    private String created_at;
    //用团开始时间
    private String trip_date;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPic_avatar() {
        return pic_avatar;
    }

    public void setPic_avatar(String pic_avatar) {
        this.pic_avatar = pic_avatar;
    }

    /**
     * Returns the record's own id, which is separate from guide_id and comp_id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returned as text, so comparing it with numeric ids requires conversion by the caller.
     */
    public String getItinerary_id() {
        return itinerary_id;
    }

    public void setItinerary_id(String itinerary_id) {
        this.itinerary_id = itinerary_id;
    }

    /**
     * guide_id is an int here, whereas LeftRecord and NearGuideData use long for their guide_id.
     */
    public int getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(int guide_id) {
        this.guide_id = guide_id;
    }

    public String getGuide_name() {
        return guide_name;
    }

    public void setGuide_name(String guide_name) {
        this.guide_name = guide_name;
    }


    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getComp_id() {
        return comp_id;
    }

    public void setComp_id(int comp_id) {
        this.comp_id = comp_id;
    }

    public int getRegister_org_id() {
        return register_org_id;
    }

    public void setRegister_org_id(int register_org_id) {
        this.register_org_id = register_org_id;
    }

    /**
     * arrived_at and leaved_at both stay as strings, so range checks or sorting by time need
     * parsing first.
     */
    public String getArrived_at() {
        return arrived_at;
    }

    public void setArrived_at(String arrived_at) {
        this.arrived_at = arrived_at;
    }

    public String getLeaved_at() {
        return leaved_at;
    }

    public void setLeaved_at(String leaved_at) {
        this.leaved_at = leaved_at;
    }

    public String getApp_date() {
        return app_date;
    }

    public void setApp_date(String app_date) {
        this.app_date = app_date;
    }

    /**
     * created_at, app_date and trip_date are also plain strings, with no format enforced here.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTrip_date() {
        return trip_date;
    }

    public void setTrip_date(String trip_date) {
        this.trip_date = trip_date;
    }
}
