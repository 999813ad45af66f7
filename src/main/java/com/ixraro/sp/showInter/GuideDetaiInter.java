/*
 * Callback for guide requests: details arrive in onSearchOk and a last known location in
 * onLastLocaton.
 */
package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.GuideDetail;
import com.ixraro.sp.entityy.LocationResult;

public interface GuideDetaiInter extends BaceShowInter {
    void onSearchOk(GuideDetail user);
    void onLastLocaton(LocationResult obj);
}
