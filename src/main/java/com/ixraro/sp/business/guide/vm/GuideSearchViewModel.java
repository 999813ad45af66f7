/*
 * Backs a guide lookup screen. It checks the typed query held in content, maps the chosen search
 * type to a key, and asks GuideSearchModel for a match; a hit opens SearchResultActivity with the
 * guide id and card number. The QR entry point does the same lookup but also fires mScanErrorFlag
 * when its error dialogs close. A separate call loads nearby guides sorted by distance into
 * mNearGuideDatas. Each failure callback sends three specific error codes to LoginActivity once
 * the dialog is dismissed.
 */
package com.ixraro.sp.business.guide.vm;

import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixraro.sp.activity.SearchResultActivity;
import com.ixraro.sp.business.guide.model.GuideSearchModel;
import com.ixraro.sp.business.main.view.LoginActivity;
import com.ixraro.sp.common.mvvm.Event;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.entityy.LoginResult;
import com.ixraro.sp.entityy.NearGuideData;
import com.ixraro.sp.entityy.NearGuideResult;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.ixraro.sp.showInter.NearGuideInter;
import com.ixraro.sp.showInter.SearchInter;

import java.util.ArrayList;
import java.util.Collections;

public class GuideSearchViewModel extends BaseEnforceViewModel {
    /**
     * Public so the layout can bind the search field to it directly; searchGuide reads its current
     * value.
     */
    public final MutableLiveData<String> content = new MutableLiveData<>();
    /**
     * Holds null, not an empty list, when the nearby lookup returns nothing.
     */
    private final MutableLiveData<ArrayList<NearGuideData>> mNearGuideDatas = new MutableLiveData<>();
    /**
     * Gets a fresh Event each time a scan error dialog is dismissed; a new instance each time lets
     * observers tell repeated errors apart.
     */
    private final MutableLiveData<Event> mScanErrorFlag = new MutableLiveData<>();

    private GuideSearchModel mModel;

    public GuideSearchViewModel() {
        mModel = new GuideSearchModel();
    }

    /**
     * Empty input stops here with an error and makes no request.
     */
    public void searchGuide(String type) {
        String text = content.getValue();
        if (ObjectUtil.isEmpty(text)) {
            showError("请输入查询内容");
            return;
        }

        // The checks run in order with substring matching, so the first label the type contains
        // wins; a type matching none leaves key null, and null is still passed to the model.
        String key = null;
        if (type.contains("导游证号")) {
            key = "guide_card";
        } else if (type.contains("身份证")) {
            key = "id_card";
        } else if (type.contains("手机号")) {
            key = "mobile";
        }
        showLoading("正在查询中...");
        mModel.searchGuide(key, text, new SearchInter() {
            @Override
            public void onSearch(LoginResult loginResult, long guide_id, String guide_card) {
                Bundle bundle = new Bundle();
                // Counts as a match only if both parts are present, so an id of 0 or an empty card
                // number falls to the not-found error.
                if (guide_id > 0 && !ObjectUtil.isEmpty(guide_card)) {
                    // Loading is hidden only on success; the error branches replace it with a
                    // dialog instead.
                    hideLoading();
                    // 查询到导游
                    bundle.putLong("guide_id", guide_id);
                    bundle.putString("guide_card", guide_card);
                    ActivityUtil.startActivity(bundle, SearchResultActivity.class);
                } else {
                    // 未查询到导游
                    showError("未查询到导游");
                }
            }

            @Override
            public void onFailed(int type, int error_code, String error_message, String error_param) {
                // These three codes lead to LoginActivity after the dialog closes; any other code
                // shows the server's message.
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

    /**
     * Same lookup as searchGuide, using the fixed key "qr" and the scanned text. Every error
     * dialog here, except the login one, fires mScanErrorFlag on dismiss.
     */
    public void scanGuide(String code) {
        if (ObjectUtil.isEmpty(code)) {
            showErrorDismiss("二维码错误", dialog -> mScanErrorFlag.setValue(new Event()));
            return;
        }
        showLoading("正在查询中...");
        mModel.searchGuide("qr", code, new SearchInter() {
            @Override
            public void onSearch(LoginResult loginResult, long guide_id, String guide_card) {
                Bundle bundle = new Bundle();
                if (guide_id > 0 && !ObjectUtil.isEmpty(guide_card)) {
                    hideLoading();
                    // 查询到导游
                    bundle.putLong("guide_id", guide_id);
                    bundle.putString("guide_card", guide_card);
                    ActivityUtil.startActivity(bundle, SearchResultActivity.class);
                } else {
                    // 未查询到导游
                    showErrorDismiss("未查询到导游", dialog -> mScanErrorFlag.setValue(new Event()));
                }
            }

            @Override
            public void onFailed(int type, int error_code, String error_message, String error_param) {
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
                    // Non-login failures also fire the scan error flag, unlike the plain error
                    // shown in searchGuide.
                    showErrorDismiss(error_message, dialog -> mScanErrorFlag.setValue(new Event()));
                }
            }
        });
    }

    /**
     * Shows no loading dialog. "gaode" and 1000 are fixed arguments passed straight through to the
     * model.
     */
    public void getNearGuides(double longitude, double latitude) {
        mModel.getNearGuides(longitude, latitude, "gaode", 1000, new NearGuideInter() {
            @Override
            public void onNearGuide(NearGuideResult nearGuideResult) {
                // A null result and an empty list are treated alike.
                if (nearGuideResult == null
                        || ObjectUtil.isEmpty(nearGuideResult.getRes_data())) {
                    mNearGuideDatas.setValue(null);
                } else {
                    ArrayList<NearGuideData> result = nearGuideResult.getRes_data();
                    sort(result);
                    mNearGuideDatas.setValue(result);
                }
            }

            @Override
            public void onFailed(int type, int error_code, String error_message, String error_param) {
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

    /**
     * Sorts the list in place, nearest first. For example, distances 320, 85, 1200 become 85, 320,
     * 1200.
     */
    private void sort(ArrayList<NearGuideData> result) {
        Collections.sort(result, (data1, data2) -> Double.compare(data1.getDistance(), data2.getDistance()));
    }

    public MutableLiveData<ArrayList<NearGuideData>> getNearGuideDatas() {
        return mNearGuideDatas;
    }

    public MutableLiveData<Event> getScanErrorFlag() {
        return mScanErrorFlag;
    }
}
