/*
 * One field of group information; val has a getter and no setter.
 */
package com.ixraro.sp.entityy;

/**
 * 团队信息的一个字段，val 为显示的值
 */
public class GroupInfo {
    private String val;

    public String getVal() {
        return val;
    }
}
