/*
 * Result of a guide search, holding the found guide's id and certificate number; UserImpl.search
 * also reports id 0 and a null card when this whole object is missing.
 */
package com.ixraro.sp.entityy;

/**
 * 查找导游的结果
 * guide_id    导游ID，未找到时为 0
 * guide_card  导游证号
 */
public class DataResult {
    private long guide_id;
    private String guide_card;

    public long getGuide_id() {
        return guide_id;
    }

    public void setGuide_id(long guide_id) {
        this.guide_id = guide_id;
    }

    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }
}
