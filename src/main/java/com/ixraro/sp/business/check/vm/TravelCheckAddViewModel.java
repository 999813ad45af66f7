/*
 * Loads the travel check topics for a company and saves them with the company, department and task
 * ids. getTopic pre-marks topics that have no document so they never block saving. saveData
 * requires every topic to carry a status above zero and uploads any local photo paths through
 * UploadModel. It then writes the returned URLs back into the topics' file lists and calls
 * postData, or calls postData at once when nothing needs uploading.
 */
package com.ixraro.sp.business.check.vm;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.TravelCheckEntity;
import com.ixraro.sp.business.check.entity.TravelCheckSaveEntity;
import com.ixraro.sp.business.check.model.TravelCheckAddModel;
import com.ixraro.sp.business.main.entity.UploadEntity;
import com.ixraro.sp.business.main.model.UploadModel;
import com.ixraro.sp.common.network.callback.Callback;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.ArrayList;
import java.util.List;

public class TravelCheckAddViewModel extends BaseEnforceViewModel {

    private MutableLiveData<List<TravelCheckEntity>> mTravelChecks = new MutableLiveData<>();

    private TravelCheckAddModel mModel = new TravelCheckAddModel();

    private UploadModel mUploadModel = new UploadModel();

    public void getTopic(String companyId, String companyType) {
        showLoading("正在加载中...");
        mModel.getTopic(companyId, companyType, new HttpCallback<List<TravelCheckEntity>>(this) {
            @Override
            public void onSuccess(List<TravelCheckEntity> content) {
                // A topic without a document gets status 1. That meets saveData's rule that every
                // status be above zero, so such a topic never blocks saving.
                for (TravelCheckEntity travelCheckEntity : content) {
                    if (!travelCheckEntity.isHasDoc()) {

                        travelCheckEntity.setCheckStatus(1);

                    }
                }
                hideLoading();
                mTravelChecks.setValue(content);
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });

    }

    public MutableLiveData<List<TravelCheckEntity>> getTravelChecks() {
        return mTravelChecks;
    }


    /**
     * Empty datas, or any topic with status zero or below, shows an error and stops before any
     * loading prompt or request.
     */
    public void saveData(String checkCompany, String companyType, String departmentId ,String checkTaskId, List<TravelCheckEntity> datas) {

        if (ObjectUtil.isEmpty(datas)) {
            showError("检查项加载错误");
            return;
        }

        boolean allChecked = true;
        for (TravelCheckEntity data : datas) {
            if (data.getCheckStatus() <= 0) {
                allChecked = false;
                break;
            }
        }
        if (!allChecked) {
            showError("请对所有检查项做检查后再提交");
            return;
        }
        showLoading("正在保存中...");

        TravelCheckSaveEntity entity = new TravelCheckSaveEntity();

        entity.setCheckCompany(checkCompany);
        entity.setCompanyType(companyType);
        entity.setDepartmentId(departmentId);
        entity.setCheckTaskId(checkTaskId);
        entity.setList(datas);

        // Local paths go into picList in topic order, then in file order within each topic. The
        // reply is matched back by walking that same order.
        final List<String> picList = new ArrayList<>();

        final int size = datas.size();

        for (int i = 0; i < size; i++) {

            List<String> fileList = datas.get(i).getFileList();

            if (ObjectUtil.isNotEmpty(fileList)) {
                // Photos uploaded before a failed save already hold their URLs; only local paths
                // are uploaded.
                for (String file : fileList) {
                    if (!file.startsWith("http")) {
                        picList.add(file);
                    }
                }
            }
        }

        if (ObjectUtil.isEmpty(picList)) {
            postData(entity);
        } else {
            // This upload uses a plain Callback rather than an HttpCallback built with the view
            // model, so its failure method is onError.
            mUploadModel.upload(picList, new Callback<UploadEntity>() {
                @Override
                public void onSuccess(UploadEntity content) {
                    // The save goes ahead only when the reply reports error code 0 and holds
                    // exactly one URL per uploaded path; otherwise an upload failure is shown.
                    if (content != null && content.getError_code() == 0 && content.getRes_data() != null && content.getRes_data().size() == picList.size()) {

                        // uploaded urls come back in the same order the local paths were collected
                        List<UploadEntity.UploadBean> picUrls = content.getRes_data();
                        // ind steps through the reply while the loops repeat the collection order
                        // and skip entries already starting with http. If topic 0 holds a URL and
                        // local path p1 and topic 1 holds p2, picList is [p1, p2]. A reply [u1,
                        // u2] then leaves topic 0 as [URL, u1] and topic 1 as [u2].
                        int ind = 0;
                        for (int i = 0; i < size; i++) {
                            List<String> fileUrl = datas.get(i).getFileList();
                            if (!ObjectUtil.isEmpty(fileUrl)) {
                                int subSize = fileUrl.size();
                                for (int j = 0; j < subSize; j++ ) {
                                    if (fileUrl.get(j).startsWith("http")) {
                                        continue;
                                    }
                                    fileUrl.set(j, picUrls.get(ind).getUrl());
                                    ind++;
                                }
                            }
                        }
                        postData(entity);

                    } else {
                        showError("图片上传失败");
                    }
                }

                @Override
                public void onError(ResponseException e) {
                    showError(e.getMessage());
                }
            });
        }
    }

    /**
     * Sends the assembled entity. On success, dismissing the dialog finishes the activity on top
     * with RESULT_OK.
     */
    private void postData(TravelCheckSaveEntity entity) {
        mModel.saveData(entity, new HttpCallback<Object>(this) {
            @Override
            public void onSuccess(Object content) {
                showSuccessDismiss("保存成功", (dialog) -> {
                    Activity topActivity = ActivityUtil.getTopActivity();
                    topActivity.setResult(Activity.RESULT_OK);
                    ActivityUtil.finishActivity(topActivity);
                });
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }
}
