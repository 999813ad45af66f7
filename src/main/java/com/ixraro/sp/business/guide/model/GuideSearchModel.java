package com.ixraro.sp.business.guide.model;

import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.showInter.NearGuideInter;
import com.ixraro.sp.showInter.SearchInter;

public class GuideSearchModel {

    public void searchGuide(String numberOrCertificate, String type, SearchInter inter) {
        // The request code 2001 is passed through to UserDispatch with the search.
        UserDispatch.getInstance().search(numberOrCertificate, type, inter, 2001);
    }

    public void getNearGuides(double longitude, double latitude, String localCity, int guide_num, NearGuideInter inter){
        UserDispatch.getInstance().getNearGuide(longitude, latitude, localCity, guide_num, inter);
    }

}
