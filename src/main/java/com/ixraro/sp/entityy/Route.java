/*
 * Describes one route: its name, agency, guides, insurance, tourists, display fields and schedule,
 * built from other entity types. RouteResult carries one in its res_data. Lists and nested objects
 * are stored and returned as the same references, with no copying or checks.
 */
package com.ixraro.sp.entityy;

import java.util.List;

public class Route {
    private String name;
    /**
     * Independent of display_fields.agency; nothing here keeps the two GroupAgencyInfo values in
     * step.
     */
    private GroupAgencyInfo agency;
    private List<GuideInfo> guide_list;
    private Insurance insurance;
    private List<Tourist> tour_list;
    private DisplayInfo display_fields;
    /**
     * The list keeps whatever order the setter received; nothing sorts the Destination entries.
     */
    private List<Destination> schedule_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupAgencyInfo getAgency() {
        return agency;
    }

    public void setAgency(GroupAgencyInfo agency) {
        this.agency = agency;
    }

    public List<GuideInfo> getGuide_list() {
        return guide_list;
    }

    public void setGuide_list(List<GuideInfo> guide_list) {
        this.guide_list = guide_list;
    }

    public Insurance getInsurance() {
        return insurance;
    }

    public void setInsurance(Insurance insurance) {
        this.insurance = insurance;
    }

    public List<Tourist> getTour_list() {
        return tour_list;
    }

    public void setTour_list(List<Tourist> tour_list) {
        this.tour_list = tour_list;
    }

    public DisplayInfo getDisplay_fields() {
        return display_fields;
    }

    public void setDisplay_fields(DisplayInfo display_fields) {
        this.display_fields = display_fields;
    }

    public List<Destination> getSchedule_list() {
        return schedule_list;
    }

    public void setSchedule_list(List<Destination> schedule_list) {
        this.schedule_list = schedule_list;
    }
}
