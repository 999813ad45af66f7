/*
 * One check item. Only the result, the failure note and the photo list have setters, so topicId,
 * the standard and hasDoc keep the values they were loaded with. topicId has no accessor at all in
 * this class.
 */
package com.ixraro.sp.business.check.entity;

import java.util.List;

/**
 * 检查项（check/getTopic 返回，保存时放在 TravelCheckSaveEntity.list 里原样提交）
 * topicId        检查项ID
 * checkStandard  检查标准
 * hasDoc         是否有备案资料，没有时不能选“通过”
 * checkStatus    检查结果 0 未检查 1 不通过 2 通过
 * resultComment  不通过说明
 * fileList       照片（本地路径，上传后换成地址）
 */
public class TravelCheckEntity {
    private String topicId;
    private String checkStandard;
    private boolean hasDoc;
    private int checkStatus;
    private String resultComment;
    private List<String> fileList;

    public String getCheckStandard() {
        return checkStandard;
    }

    public boolean isHasDoc() {
        return hasDoc;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getResultComment() {
        return resultComment;
    }

    public void setResultComment(String resultComment) {
        this.resultComment = resultComment;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }
}
