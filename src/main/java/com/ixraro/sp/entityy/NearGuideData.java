/*
 * Describes one nearby guide: identity strings, a guide id, a distance, a coordinate and an
 * itinerary, plus a boolean isClick that starts false. It is Serializable, and NearGuideResult
 * holds a list of these.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

public class NearGuideData implements Serializable {
    private String guide_avatar;
    private String guide_user_name;
    /**
     * Its accessors are isClick() and setClick, and setClick can assign without this because its
     * parameter is named click.
     */
    private boolean isClick;
    private String guide_card;
    private long guide_id;
    private String name;
    /**
     * Stored as given with no unit conversion here; it reads 0.0 when unset.
     */
    private double distance;
    /**
     * Java serialization of this object also needs any non-null coordinate and itinerary values to
     * be serializable, or it fails with NotSerializableException.
     */
    private LatLon coordinate;

    private Itinerary itinerary;


    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getGuide_avatar() {
        return guide_avatar;
    }

    public void setGuide_avatar(String guide_avatar) {
        this.guide_avatar = guide_avatar;
    }

    public String getGuide_user_name() {
        return guide_user_name;
    }

    public void setGuide_user_name(String guide_user_name) {
        this.guide_user_name = guide_user_name;
    }

    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Itinerary getItinerary() {
        return itinerary;
    }

    public void setItinerary(Itinerary itinerary) {
        this.itinerary = itinerary;
    }

    public long getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(long guide_id) {
        this.guide_id = guide_id;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public LatLon getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(LatLon coordinate) {
        this.coordinate = coordinate;
    }
}
