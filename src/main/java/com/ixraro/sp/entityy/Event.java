/*
 * One spot on an itinerary day, holding only its display title.
 */
package com.ixraro.sp.entityy;

/**
 * 行程中的一个景点
 */
public class Event {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
