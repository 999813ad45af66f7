/*
 * Carries a new custom safety check to the server. CustomCheckAddModel.saveCheck turns the whole
 * object into JSON with Gson and posts it, so each field name becomes a JSON key. The check items
 * come from getCheckModel as ItemListBean entries, and attachments are FileListBean entries. No
 * setter validates anything, and unset fields stay null, or 0 for checkResult.
 */
package com.ixraro.sp.business.check.entity;

import java.util.List;

/**
 * Field names must stay as they are, because Gson uses them as the keys the server receives;
 * renaming one changes the key that gets sent.
 */
public class CustomCheckAddEntity {
    /**
     * 验收项列表
     */
    private List<ItemListBean> itemList;
    //签到时间
    private String cscTime;
    //验收人联系电话
    private String cscPhone;
    //省份
    private String province;
    //城市
    private String city;
    //附件
    private List<FileListBean> fileList;
    //验收对象
    private String cscObjectName;
    //验收人
    private String cscName;
    //验收类型 0:演出  1：景区 2：酒店
    private String cscObjectType;

    /**
     * 验收结果  验收结果:1-通过,2-不通过
     */
    private int checkResult;

    //不通过原因
    private String npassReason;

    /**
     * Links the check to a task and is sent as-is like the other fields; nothing here requires it
     * to be set before saving.
     */
    private String checkTaskId;
    private String taskName;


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

    /**
     * Kept as a String here, while getCheckModel takes the type as an int; the same codes 0, 1 and
     * 2 are meant in both places.
     */
    public String getCscObjectType() {
        return cscObjectType;
    }

    public void setCscObjectType(String cscObjectType) {
        this.cscObjectType = cscObjectType;
    }

    public String getCscTime() {
        return cscTime;
    }

    public void setCscTime(String cscTime) {
        this.cscTime = cscTime;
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

    /**
     * An int, so it reads 0 when never set, which is outside the documented codes 1 and 2.
     */
    public int getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        this.checkResult = checkResult;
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

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up in the JSON
     * built at save time.
     */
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
     * One attachment, sent only as a URL plus fileSname; saveCheck uploads no file bytes, so the
     * URL has to exist before saving.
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

    /**
     * One check item; getCheckModel's callback yields this same type, so items loaded for a type
     * can go straight into itemList and be posted without conversion.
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
}
