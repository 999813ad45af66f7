/*
 * Forwards the guide history list request to the UserDispatch singleton, passing the fixed code
 * 909 and the callback that receives the result.
 */
package com.ixraro.sp.business.guide.model;

import com.ixraro.sp.dispatch.UserDispatch;
import com.ixraro.sp.showInter.HaveHistoryListInter;

public class GuideWorkRecordModel {

    public void haveHistoryList(HaveHistoryListInter inter) {
        UserDispatch.getInstance().haveHistoryList(inter, 909);
    }


}
