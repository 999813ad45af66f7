/*
 * Holds one group of an agency's detail list: a title, entries made of DetailBean items, and two
 * client-side ints for the row type and the expand state. In each DetailBean, the type string
 * decides whether textValue or urlValue carries the content.
 */
package com.ixraro.sp.business.synthesize.entity;

import java.util.List;

/**
 * 旅行社详细信息的一个分组（agency/getAgencyDetail 返回列表）
 * title   分组标题
 * list    分组内容，每组若干条
 * type    列表行类型（客户端用）0 标题行 1 内容行
 * status  展开状态（客户端用）0 收起 1 展开
 */
public class SynthesizeTravelInfoEntity {
    private String title;
    /**
     * Nested lists: each inner list is one entry made of several DetailBean items; either level
     * stays null unless set.
     */
    private List<List<DetailBean>> list;
    /**
     * Both client-side ints start at 0, so a new group is a title row and collapsed until the
     * client changes them.
     */
    private int type;
    private int status;

    public SynthesizeTravelInfoEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<List<DetailBean>> getList() {
        return list;
    }

    public void setList(List<List<DetailBean>> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * title      条目标题
     * type       "text" 文字 / "url" 图片
     * textValue  文字内容
     * urlValue   图片地址
     */
    public static class DetailBean {
        private String title;
        private String type;
        private String textValue;
        /**
         * A list, because one image item can carry several image addresses; it stays null unless
         * set.
         */
        private List<String> urlValue;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTextValue() {
            return textValue;
        }

        public void setTextValue(String textValue) {
            this.textValue = textValue;
        }

        public List<String> getUrlValue() {
            return urlValue;
        }

        public void setUrlValue(List<String> urlValue) {
            this.urlValue = urlValue;
        }
    }
}
