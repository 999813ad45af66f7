/*
 * Carries a history result whose res_data holds a total count and a list of ViolationsBean
 * records.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHistoryListBean extends BaseBean {

    private ViolationsBeanRes res_data;

    public ViolationsBeanRes getRes_data() {
        return res_data;
    }

    public void setRes_data(ViolationsBeanRes res_data) {
        this.res_data = res_data;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing GetHistoryListBean.
     */
    public class ViolationsBeanRes implements Serializable {
        /**
         * Stored separately from list, so nothing keeps it equal to the list's size; it defaults
         * to 0.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<ViolationsBean> getList() {
            return list;
        }

        public void setList(ArrayList<ViolationsBean> list) {
            this.list = list;
        }

        private ArrayList<ViolationsBean> list;
    }
}
