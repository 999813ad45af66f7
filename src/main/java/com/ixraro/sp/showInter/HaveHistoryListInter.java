/*
 * Callback for haveHistoryList: the HaveHistoryListBean result arrives with its requestCode.
 */
package com.ixraro.sp.showInter;

import com.ixraro.sp.entityy.HaveHistoryListBean;

public interface HaveHistoryListInter extends BaceShowInter {
    void haveHistoryList(HaveHistoryListBean haveHistoryListBean, int requestCode);
}
