/*
 * Response wrapper whose res_data is a single Route, null until set.
 */
package com.ixraro.sp.entityy;

public class RouteResult extends BaseBean {
    private Route res_data;

    public Route getRes_data() {
        return res_data;
    }

    public void setRes_data(Route res_data) {
        this.res_data = res_data;
    }
}
