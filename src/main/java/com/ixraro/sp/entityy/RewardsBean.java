/*
 * Holds one reward record as seven strings with the same names as PunishmentsBean: reference,
 * decision and execution dates, publishment, enforcement, question and reason. No field is parsed
 * or validated, and RewardsAndPunishment keeps a list of these next to the punishments.
 */
package com.ixraro.sp.entityy;

import java.io.Serializable;

public class RewardsBean implements Serializable {

    /**
     * Declared no-argument constructor that does nothing, leaving all seven fields null.
     */
    public RewardsBean(){

    }

    private String reference;
    /**
     * Dates stay as strings; nothing orders or compares decision_date and execution_date.
     */
    private String decision_date;
    private String execution_date;
    private String publishment;
    private String enforcement;
    private String question;
    private String reason;

    /**
     * Wraps every value in single quotes, so a null shows as 'null'; a bean with reason set to X
     * prints a string ending in reason='X'}.
     */
    @Override
    public String toString() {
        return "RewardsBean{" +
                "reference='" + reference + '\'' +
                ", decision_date='" + decision_date + '\'' +
                ", execution_date='" + execution_date + '\'' +
                ", publishment='" + publishment + '\'' +
                ", enforcement='" + enforcement + '\'' +
                ", question='" + question + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getDecision_date() {
        return decision_date;
    }

    public void setDecision_date(String decision_date) {
        this.decision_date = decision_date;
    }

    public String getExecution_date() {
        return execution_date;
    }

    public void setExecution_date(String execution_date) {
        this.execution_date = execution_date;
    }

    public String getPublishment() {
        return publishment;
    }

    public void setPublishment(String publishment) {
        this.publishment = publishment;
    }

    public String getEnforcement() {
        return enforcement;
    }

    public void setEnforcement(String enforcement) {
        this.enforcement = enforcement;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
