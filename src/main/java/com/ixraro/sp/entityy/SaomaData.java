/*
 * One page of scan records: total counts the records across all pages, while list holds only the
 * LeftRecord entries of this page.
 */
package com.ixraro.sp.entityy;

import java.util.List;

/**
 * 扫码记录的一页
 * total  记录总数
 * list   本页记录
 */
public class SaomaData {
    private int total;
    private List<LeftRecord> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LeftRecord> getList() {
        return list;
    }

    public void setList(List<LeftRecord> list) {
        this.list = list;
    }
}
