/*
 * Read-only holder for one contract search result. Every field, dates included, is kept as a
 * string.
 */
package com.ixraro.sp.business.main.entity;

/**
 * contract/searchContractList 返回的电子合同
 */
public class ContractSearchEntity {

    // 合同编号
    private String contract_id;

    // 线路名称
    private String route_name;

    /**
     * Start and end dates stay unparsed strings here, so any formatting is left to the caller.
     */
    private String start_date;

    private String end_date;

    public String getContractId() {
        return contract_id;
    }

    public String getRouteName() {
        return route_name;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getEndDate() {
        return end_date;
    }
}
