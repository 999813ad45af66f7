/*
 * Guide's last recorded position: a place name plus the creation time, which is kept as the raw
 * string and never parsed here.
 */
package com.ixraro.sp.entityy;

/**
 * 导游最近一次定位
 * name        位置名称
 * created_at  定位时间（UTC，yyyy-MM-dd'T'HH:mm:ss.SSSS）
 */
public class LocationData {
    private String name;
    private String created_at;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
