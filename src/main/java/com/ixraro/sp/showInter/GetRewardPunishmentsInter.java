package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.RewardsAndPunishment;

/**
 * Callback for getRewardPunishments; the requestCode is passed back.
 */
public interface GetRewardPunishmentsInter extends BaceShowInter {
    void getRewardPunishments(RewardsAndPunishment rewardsAndPunishment, int requestCode);
}
