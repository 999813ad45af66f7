package com.ixraro.sp.entityy;

/**
 * TypeResult 列表的元素（违规类型）；代码中没有读取它的字段
 */
public class Category {
}
