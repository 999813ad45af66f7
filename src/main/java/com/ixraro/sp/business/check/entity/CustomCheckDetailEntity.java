/*
 * Receives the full record of one custom safety check from
 * CustomCheckDetailModel.getCustomCheckDetail. Its fields mirror CustomCheckAddEntity, but its
 * nested ItemListBean and FileListBean are separate classes, so moving data between the two needs
 * a field-by-field copy. Lists and strings stay null unless set.
 */
package com.ixraro.sp.business.check.entity;

import java.util.List;

public class CustomCheckDetailEntity {

    private String checkTaskId;
    private String taskName;
    private String cscObjectName;
    private String cscObjectType;
    /**
     * Holds the failure reason; it pairs with checkResult 2, and nothing here clears it for other
     * results.
     */
    private String npassReason;
    /**
     * 1 通过  2:不通过. A missing checkResult becomes 0, which is neither (shown as 须整改, with no reason row).
     */
    private int checkResult;
    private String province;
    private String city;
    private String cscName;
    private String cscPhone;
    /**
     * Kept as the raw string received, with no parsing or format check.
     */
    private String cscTime;


    /**
     * Either list may be null when never set, so callers must check before iterating.
     */
    private List<ItemListBean> itemList;
    private List<FileListBean> fileList;

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCscObjectName() {
        return cscObjectName;
    }

    public void setCscObjectName(String cscObjectName) {
        this.cscObjectName = cscObjectName;
    }

    public String getCscObjectType() {
        return cscObjectType;
    }

    public void setCscObjectType(String cscObjectType) {
        this.cscObjectType = cscObjectType;
    }


    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCscName() {
        return cscName;
    }

    public void setCscName(String cscName) {
        this.cscName = cscName;
    }

    public String getCscPhone() {
        return cscPhone;
    }

    public void setCscPhone(String cscPhone) {
        this.cscPhone = cscPhone;
    }

    public String getCscTime() {
        return cscTime;
    }

    public void setCscTime(String cscTime) {
        this.cscTime = cscTime;
    }

    public String getNpassReason() {
        return npassReason;
    }

    public void setNpassReason(String npassReason) {
        this.npassReason = npassReason;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Same two fields as CustomCheckAddEntity.ItemListBean but a distinct type, so a list of one
     * cannot be assigned to the other.
     */
    public static class ItemListBean {
        private String csciName;
        private String csciItem;

        public String getCsciName() {
            return csciName;
        }

        public void setCsciName(String csciName) {
            this.csciName = csciName;
        }

        public String getCsciItem() {
            return csciItem;
        }

        public void setCsciItem(String csciItem) {
            this.csciItem = csciItem;
        }
    }

    /**
     * An attachment as a URL plus fileSname; nothing is downloaded or checked here.
     */
    public static class FileListBean {
        private String fileUrl;
        private String fileSname;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileSname() {
            return fileSname;
        }

        public void setFileSname(String fileSname) {
            this.fileSname = fileSname;
        }
    }
}
