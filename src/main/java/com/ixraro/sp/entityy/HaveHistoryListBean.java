/*
 * Response wrapper whose res_data carries a single flag, is_per.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

public class HaveHistoryListBean extends BaseBean {
    private HaveBean res_data;

    public HaveBean getRes_data() {
        return res_data;
    }

    public void setRes_data(HaveBean res_data) {
        this.res_data = res_data;
    }

    public class HaveBean implements Serializable{
        /**
         * Public, so it can be set directly without going through setis_per; it is false when
         * unset.
         */
        public boolean is_per;

        public boolean getis_per() {
            return is_per;
        }

        public void setis_per(boolean is_per) {
            this.is_per = is_per;
        }
    }
}
