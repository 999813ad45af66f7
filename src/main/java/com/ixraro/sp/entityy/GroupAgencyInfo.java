/*
 * Tour group agency, holding only the agency's name for display.
 */
package com.ixraro.sp.entityy;

/**
 * 组团社
 */
public class GroupAgencyInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
