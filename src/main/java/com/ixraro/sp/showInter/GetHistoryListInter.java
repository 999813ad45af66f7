package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.GetHistoryListBean;

/**
 * Callback for getHistoryList; it reports the page and the page size with the bean.
 */
public interface GetHistoryListInter extends BaceShowInter {
    void getHistoryListInter(GetHistoryListBean getHistoryListBean,int page,int pageSize);
}
