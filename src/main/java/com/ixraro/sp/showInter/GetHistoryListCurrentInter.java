package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.GetHistoryListBean;

/**
 * Callback for getHistoryListCurrent; it reports the page and the page size.
 */
public interface GetHistoryListCurrentInter extends BaceShowInter {
    void getHistoryCurrentList(GetHistoryListBean getHistoryListBean, int page, int pageSize);
}
