/*
 * Response wrapper whose res_data holds a DataResult; the accessors only get and set that
 * reference.
 */
package com.ixraro.sp.entityy;

public class LoginResult extends BaseBean {
    private DataResult res_data;

    public DataResult getRes_data() {
        return res_data;
    }

    public void setRes_data(DataResult res_data) {
        this.res_data = res_data;
    }
}
