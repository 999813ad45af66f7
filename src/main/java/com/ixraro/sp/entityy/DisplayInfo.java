/*
 * Holds the set of trip attributes shown for a route, one object per attribute. It has an agency
 * value of type GroupAgencyInfo plus twelve GroupInfo values covering group number, head counts,
 * days, origin, arrival and departure date, time and way, and chanel. A Route reaches it through
 * its display_fields field. There is no logic, validation or shared state: each setter swaps one
 * reference and each getter hands it back, so any field never set stays null.
 */
package com.ixraro.sp.entityy;

public class DisplayInfo {
    private GroupAgencyInfo agency;
    /**
     * Arrival and departure are split into separate date, time and way fields; nothing here
     * combines them or checks that leaving comes after arriving.
     */
    private GroupInfo group_number;
    private GroupInfo tour_count;
    private GroupInfo child_count;
    private GroupInfo days;
    private GroupInfo tour_from;
    private GroupInfo arrived_date;
    private GroupInfo arrived_time;
    private GroupInfo leave_date;
    private GroupInfo leave_time;
    private GroupInfo arrived_way;
    private GroupInfo leave_way;
    /**
     * Spelled chanel here and in getChanel and setChanel; all three must keep the same spelling to
     * stay one property.
     */
    private GroupInfo chanel;

    /**
     * Returns the stored object itself, not a copy; every getter in this class works the same way.
     */
    public GroupAgencyInfo getAgency() {
        return agency;
    }

    public void setAgency(GroupAgencyInfo agency) {
        this.agency = agency;
    }

    public GroupInfo getGroup_number() {
        return group_number;
    }

    public void setGroup_number(GroupInfo group_number) {
        this.group_number = group_number;
    }

    public GroupInfo getTour_count() {
        return tour_count;
    }

    public void setTour_count(GroupInfo tour_count) {
        this.tour_count = tour_count;
    }

    public GroupInfo getChild_count() {
        return child_count;
    }

    public void setChild_count(GroupInfo child_count) {
        this.child_count = child_count;
    }

    public GroupInfo getDays() {
        return days;
    }

    public void setDays(GroupInfo days) {
        this.days = days;
    }

    public GroupInfo getTour_from() {
        return tour_from;
    }

    public void setTour_from(GroupInfo tour_from) {
        this.tour_from = tour_from;
    }

    public GroupInfo getArrived_date() {
        return arrived_date;
    }

    public void setArrived_date(GroupInfo arrived_date) {
        this.arrived_date = arrived_date;
    }

    public GroupInfo getArrived_time() {
        return arrived_time;
    }

    public void setArrived_time(GroupInfo arrived_time) {
        this.arrived_time = arrived_time;
    }

    public GroupInfo getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(GroupInfo leave_date) {
        this.leave_date = leave_date;
    }

    public GroupInfo getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(GroupInfo leave_time) {
        this.leave_time = leave_time;
    }

    public GroupInfo getArrived_way() {
        return arrived_way;
    }

    public void setArrived_way(GroupInfo arrived_way) {
        this.arrived_way = arrived_way;
    }

    public GroupInfo getLeave_way() {
        return leave_way;
    }

    public void setLeave_way(GroupInfo leave_way) {
        this.leave_way = leave_way;
    }

    public GroupInfo getChanel() {
        return chanel;
    }

    public void setChanel(GroupInfo chanel) {
        this.chanel = chanel;
    }
}
