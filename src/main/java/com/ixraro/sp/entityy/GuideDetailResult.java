/*
 * Response wrapper whose res_data holds one GuideDetail.
 */
package com.ixraro.sp.entityy;

public class GuideDetailResult extends BaseBean {
    private GuideDetail res_data;

    /**
     * error_code is inherited from BaseBean; these accessors expose that field.
     */
    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public GuideDetail getRes_data() {
        return res_data;
    }

    public void setRes_data(GuideDetail res_data) {
        this.res_data = res_data;
    }

}
