/*
 * Callback for a history itinerary request: the Route arrives with its requestCode.
 */
package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.Route;

public interface GetHistoryItineraryInter extends BaceShowInter {
    void getHistoryItinerary(Route route,int requestCode);
}
