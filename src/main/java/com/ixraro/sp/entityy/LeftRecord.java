/*
 * Holds one guide's latest record: identity, avatar, card number, current location and a creation
 * time, with no behaviour beyond field access.
 */
package com.ixraro.sp.entityy;

public class LeftRecord {

    /**
     * 用户照片地址
     */
    private String guide_avatar;
    /**
     * 导游名
     */
    private String guide_user_name;
    /**
     * 当前导游id
     */
    private long guide_id;
    /**
     * 导游证号
     */
    private String guide_card;
    /**
     * 该导游当前位置信息
     */
    private LocationEntity location;

    /**
     * 最下方时间（东八区）,格式yyyy-MM-dd HH:mm:ss
     */
    private String created_at;

    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }

    /**
     * Returns the stored LocationEntity itself, or null when none was set.
     */
    public LocationEntity getLocation() {
        return location;
    }

    public void setLocation(LocationEntity location) {
        this.location = location;
    }

    public String getGuide_avatar() {
        return guide_avatar;
    }

    public void setGuide_avatar(String guide_avatar) {
        this.guide_avatar = guide_avatar;
    }

    public String getGuide_user_name() {
        return guide_user_name;
    }

    public void setGuide_user_name(String guide_user_name) {
        this.guide_user_name = guide_user_name;
    }

    /**
     * guide_id is a long and reads 0 until setGuide_id is called.
     */
    public long getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(long guide_id) {
        this.guide_id = guide_id;
    }

    /**
     * Returns the timestamp string exactly as stored. The field's comment gives a pattern with no
     * zone offset, so parsing it needs both that pattern and UTC+8 supplied by the caller.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

}
