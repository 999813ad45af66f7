/*
 * Response wrapper whose res_data is a SaomaData, stored and returned unchanged.
 */
package com.ixraro.sp.entityy;

public class SaomaResult extends BaseBean {
    private SaomaData res_data;

    public SaomaData getRes_data() {
        return res_data;
    }

    public void setRes_data(SaomaData res_data) {
        this.res_data = res_data;
    }
}
