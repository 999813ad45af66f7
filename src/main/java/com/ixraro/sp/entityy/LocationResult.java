/*
 * Response wrapper pairing BaseBean with a res_data of type LocationData, returned and replaced as
 * one reference.
 */
package com.ixraro.sp.entityy;

public class LocationResult extends BaseBean {
    private LocationData res_data;

    public LocationData getRes_data() {
        return res_data;
    }

    public void setRes_data(LocationData res_data) {
        this.res_data = res_data;
    }
}
