/*
 * Plain data holder for the home page's entry and exit tourism figures, returned through
 * IndexModel.getData from summation/getEntryAndExitTourism. Fields come in two matching groups,
 * exit and entry, and each group has a guide count, a tourist count, a contract count and a
 * contract amount. It has no logic: each getter returns its field and each setter overwrites it,
 * so unset fields read as 0 or 0.0.
 */
package com.ixraro.sp.business.main.entity;

public class IndexEntity {

    private int exitGuideCount;

    private int exitTouristCount;

    private int exitEcContractCount;

    /**
     * Amounts are double so fractional values fit, while the counts beside them are int.
     */
    private double exitEcContractAmount;

    private int entryGuideCount;

    private int entryTouristCount;

    private int entryEcContractCount;

    /**
     * Entry-side counterpart of exitEcContractAmount, also a double.
     */
    private double entryEcContractAmount;

    public int getExitGuideCount() {
        return exitGuideCount;
    }

    public void setExitGuideCount(int exitGuideCount) {
        this.exitGuideCount = exitGuideCount;
    }

    public int getExitTouristCount() {
        return exitTouristCount;
    }

    public void setExitTouristCount(int exitTouristCount) {
        this.exitTouristCount = exitTouristCount;
    }

    public int getExitEcContractCount() {
        return exitEcContractCount;
    }

    public void setExitEcContractCount(int exitEcContractCount) {
        this.exitEcContractCount = exitEcContractCount;
    }

    public double getExitEcContractAmount() {
        return exitEcContractAmount;
    }

    public void setExitEcContractAmount(double exitEcContractAmount) {
        this.exitEcContractAmount = exitEcContractAmount;
    }

    public int getEntryGuideCount() {
        return entryGuideCount;
    }

    public void setEntryGuideCount(int entryGuideCount) {
        this.entryGuideCount = entryGuideCount;
    }

    public int getEntryTouristCount() {
        return entryTouristCount;
    }

    public void setEntryTouristCount(int entryTouristCount) {
        this.entryTouristCount = entryTouristCount;
    }

    public int getEntryEcContractCount() {
        return entryEcContractCount;
    }

    public void setEntryEcContractCount(int entryEcContractCount) {
        this.entryEcContractCount = entryEcContractCount;
    }

    public double getEntryEcContractAmount() {
        return entryEcContractAmount;
    }

    public void setEntryEcContractAmount(double entryEcContractAmount) {
        this.entryEcContractAmount = entryEcContractAmount;
    }
}
