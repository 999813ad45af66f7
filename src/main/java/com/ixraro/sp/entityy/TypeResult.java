/*
 * Response wrapper whose res_data is a list of Category entries.
 */
package com.ixraro.sp.entityy;

import java.util.List;

public class TypeResult extends BaseBean {
    private List<Category> res_data;

    public List<Category> getRes_data() {
        return res_data;
    }

    public void setRes_data(List<Category> res_data) {
        this.res_data = res_data;
    }

    /**
     * Exposes error_code, which is inherited from BaseBean.
     */
    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }
}
