package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.GetHistoryListBean;

/**
 * Callback for getHistoryListCurrent; it reports the last and date values.
 */
public interface GetHistoryListCurrentInter extends BaceShowInter {
    void getHistoryCurrentList(GetHistoryListBean getHistoryListBean, int last, int date);
}
