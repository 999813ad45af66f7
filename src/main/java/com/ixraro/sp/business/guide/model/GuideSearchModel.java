/*
 * Thin model that forwards guide searches and nearby-guide lookups to the UserDispatch singleton,
 * which reports results through the callback interfaces it is given.
 */
package com.ixraro.sp.business.guide.model;

import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.showInter.NearGuideInter;
import com.ixraro.sp.showInter.SearchInter;

public class GuideSearchModel {

    public void searchGuide(String type, String value, SearchInter inter) {
        // The fixed code 2001 goes with every guide search; callers cannot choose it.
        UserDispatch.getInstance().search(type, value, inter, 2001);
    }

    public void getNearGuides(double longitude, double latitude, String coordType, int radius, NearGuideInter inter){
        // Longitude comes before latitude here and is forwarded in that order.
        UserDispatch.getInstance().getNearGuide(longitude, latitude, coordType, radius, inter);
    }

}
