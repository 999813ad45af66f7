/*
 * Tourist in a group, holding name, sex, age, mobile and ID card number, all as strings.
 */
package com.ixraro.sp.entityy;

/**
 * 游客
 */
public class Tourist {
    private String name;
    private String sex;
    private String age;
    private String mobile;
    private String id_card;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Age is a string with a getter and no setter, so it is only ever read as received.
     */
    public String getAge() {
        return age;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
