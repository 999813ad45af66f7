/*
 * Asks GuideWorkRecordModel whether the signed-in guide has any work history. It publishes the
 * answer as a Boolean in haveHistory for the view to observe. Three specific error codes send the
 * user to LoginActivity after the error dialog closes; other failures show the server message.
 */
package com.ixraro.sp.business.guide.vm;

import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;

import com.ixraro.sp.business.guide.model.GuideWorkRecordModel;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.entityy.HaveHistoryListBean;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.ixraro.sp.showInter.HaveHistoryListInter;

public class GuideWorkRecordViewModel extends BaseEnforceViewModel {
    /**
     * Stays unset until haveHistoryList gets a successful response; failures leave it unchanged.
     */
    private final MutableLiveData<Boolean> haveHistory = new MutableLiveData<>();
    private GuideWorkRecordModel mModel;

    public GuideWorkRecordViewModel(){
        mModel = new GuideWorkRecordModel();
    }
    /**
     * 是否有历史纪录
     */
    public void haveHistoryList(){
        // The reply is asynchronous, so observers of haveHistory get the result later, not when
        // this call returns.
        mModel.haveHistoryList(new HaveHistoryListInter() {
            @Override
            public void haveHistoryList(HaveHistoryListBean haveHistoryListBean, int type) {
                // Publishes the is_per flag taken from the response's res_data.
                haveHistory.setValue(haveHistoryListBean.getRes_data().getis_per());
            }

            @Override
            public void onFailed(int type, int error_code, String error_message, String error_param) {
                // Same three codes and login redirect as the other view models in this package.
                if (error_code == 12301211
                        || error_code == 12301101
                        || error_code == 12301105) {
                    // 未登录或登录过期
                    showErrorDismiss("未登录或登录已失效，请重新登录", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ActivityUtil.startActivity(LoginActivity.class);
                        }
                   });
                } else {
                    showError(error_message);
                }
            }

        });
    }
    public MutableLiveData<Boolean> getHaveHistory() {
        return haveHistory;
    }

}
