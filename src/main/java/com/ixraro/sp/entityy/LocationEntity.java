/*
 * Position name attached to a scan record, with a plain getter and setter.
 */
package com.ixraro.sp.entityy;

/**
 * 扫码记录中导游的位置，name 为位置名称
 */
public class LocationEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
