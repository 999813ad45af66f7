/*
 * Callback for route: the queried trip arrives as a Route, without a requestCode.
 */
package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.Route;

public interface TripInter extends BaceShowInter {
    void onRoute(Route route);
}
