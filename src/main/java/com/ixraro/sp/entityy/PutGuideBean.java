/*
 * Carries three strings as one Serializable object: a guide card number, an identity card number
 * and a qualification. The accessors store and return them without any checks.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

public class PutGuideBean implements Serializable {

    private String guide_card;
    private String id_card;
    private String qualification;

    public String getGuide_card() {
        return guide_card;
    }

    public void setGuide_card(String guide_card) {
        this.guide_card = guide_card;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }
}
