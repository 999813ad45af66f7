/*
 * Response wrapper holding a rewards list and a punishments list directly on the object, not under
 * res_data.
 */
package com.ixraro.sp.entityy;

import java.util.List;

public class RewardsAndPunishment extends BaseBean {

    private List<RewardsBean> rewards;
    private List<PunishmentsBean> punishments;

    /**
     * Delegates to each list's toString, so with standard lists it prints every RewardsBean and
     * PunishmentsBean inside brackets, and prints null lists as null.
     */
    @Override
    public String toString() {
        return "RewardsAndPunishment{" +
                "rewards=" + rewards +
                ", punishments=" + punishments +
                '}';
    }

    public List<RewardsBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    public List<PunishmentsBean> getPunishments() {
        return punishments;
    }

    public void setPunishments(List<PunishmentsBean> punishments) {
        this.punishments = punishments;
    }
}
