/*
 * One day of an itinerary, with a title and the list of spots visited; the list has a getter but
 * no setter.
 */
package com.ixraro.sp.entityy;

import java.util.List;

/**
 * 行程中的一天
 * title       标题
 * event_list  浏览的景点
 */
public class Destination {
    private String title;
    private List<Event> event_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Event> getEvent_list() {
        return event_list;
    }
}
