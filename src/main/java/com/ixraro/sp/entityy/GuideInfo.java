/*
 * Guide leading a group, holding name, certificate number, mobile, accompany type and whether the
 * guide works freelance.
 */
package com.ixraro.sp.entityy;

/**
 * 带团导游
 * name            姓名
 * guide_card      导游证号
 * mobile          手机号
 * accompany_type  导游类型
 * is_liberal      是否自由执业导游
 */
public class GuideInfo {
    private String name;
    private String guide_card;
    private String mobile;
    /**
     * accompany_type and is_liberal have getters only.
     */
    private String accompany_type;
    private boolean is_liberal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccompany_type() {
        return accompany_type;
    }

    /**
     * The getter keeps the field's name, so callers use is_liberal() rather than isLiberal().
     */
    public boolean is_liberal() {
        return is_liberal;
    }
}
