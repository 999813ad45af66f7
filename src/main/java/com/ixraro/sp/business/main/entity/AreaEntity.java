/*
 * An area tree node. children reuses AreaEntity, so each province nests its cities with the same
 * fields.
 */
package com.ixraro.sp.business.main.entity;

import java.util.List;

/**
 * check/getAreaInfo 返回的省份，children 为其下的城市
 */
public class AreaEntity {

    private String areaCode;

    private String areaName;

    private List<AreaEntity> children;

    public String getAreaName() {
        return areaName;
    }

    public List<AreaEntity> getChildren() {
        return children;
    }
}
