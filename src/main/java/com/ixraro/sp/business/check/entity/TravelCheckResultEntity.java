/*
 * Stored check result. Every field is read-only except fileList, which has a setter so the photo
 * list can be replaced after loading.
 */
package com.ixraro.sp.business.check.entity;

import java.util.List;

/**
 * 检查结果（check/getSafeCheckByCheckId 返回）
 * standard     检查标准
 * check        检查结果 1 须整改 2 已检查
 * checkReason  不通过说明
 * fileList     照片地址
 */
public class TravelCheckResultEntity {
    private String standard;
    private int check;
    private String checkReason;
    private List<String> fileList;

    public String getStandard() {
        return standard;
    }

    public int getCheck() {
        return check;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }
}
