package com.ixraro.sp.business.main.entity;

import java.util.List;

/**
 * check/getAreaInfo 返回的省份，children 为其下的城市
 */
public class AreaEntity {

    private String areaCode;

    private String areaName;

    private List<AreaEntity> children;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<AreaEntity> getChildren() {
        return children;
    }

    public void setChildren(List<AreaEntity> children) {
        this.children = children;
    }
}
