/*
 * Group insurance policy holding company, policy number, coverage amount and currency, all kept as
 * strings and exposed through getters only.
 */
package com.ixraro.sp.entityy;

/**
 * 团队保险
 * company   投保公司
 * NO        投保单号
 * coverage  投保额度
 * currency  币种
 */
public class Insurance {
    private String company;
    /**
     * The upper-case field matches its getter getNO.
     */
    private String NO;
    private String coverage;
    private String currency;

    public String getCompany() {
        return company;
    }

    public String getNO() {
        return NO;
    }

    public String getCoverage() {
        return coverage;
    }

    public String getCurrency() {
        return currency;
    }
}
