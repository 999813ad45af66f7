/*
 * Callback for getNearGuide: the nearby guides arrive as one NearGuideResult.
 */
package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.NearGuideResult;

public interface NearGuideInter extends BaceShowInter {
    void onNearGuide(NearGuideResult nearGuideResult);
}
