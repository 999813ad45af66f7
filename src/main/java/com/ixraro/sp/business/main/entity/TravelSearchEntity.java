/*
 * Plain data holder for one agency row of the agency search result: an id, a name and an address.
 * Each field is read and written through its own getter and setter, and no field is checked or
 * given a default, so any field left unset stays null.
 */
package com.ixraro.sp.business.main.entity;

/**
 * agency/searchAgencyList 返回的旅行社
 */
public class TravelSearchEntity {

    private String id;

    private String name;

    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
