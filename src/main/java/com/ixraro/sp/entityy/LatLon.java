/*
 * Serializable coordinate pair with getters only, so its values are fixed once the object is
 * built.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

/**
 * 坐标（高德坐标系）
 * lat  纬度
 * lon  经度
 */
public class LatLon implements Serializable {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
