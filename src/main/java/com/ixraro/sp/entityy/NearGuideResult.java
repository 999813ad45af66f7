/*
 * Response wrapper carrying a list of NearGuideData; getRes_data returns that same ArrayList, so
 * edits made to it change this result.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;
import java.util.ArrayList;

public class NearGuideResult extends BaseBean implements Serializable {
    private ArrayList<NearGuideData> res_data;

    public ArrayList<NearGuideData> getRes_data() {
        return res_data;
    }

    public void setRes_data(ArrayList<NearGuideData> res_data) {
        this.res_data = res_data;
    }
}
