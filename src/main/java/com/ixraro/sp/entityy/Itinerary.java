/*
 * Guide's current itinerary; only the route name is held, and it can be read but not set.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

/**
 * 导游当前带团的行程，route_name 为线路名称
 */
public class Itinerary implements Serializable {
    private String route_name;

    public String getRoute_name() {
        return route_name;
    }
}
