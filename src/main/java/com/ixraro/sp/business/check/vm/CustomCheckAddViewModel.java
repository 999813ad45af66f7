/*
 * Builds a custom check form in one CustomCheckAddEntity held by checkDetailEntity, loads the
 * check items for an object type and the province/city list, and submits the form. Each setter
 * takes the current entity, creating one if none exists yet, changes its fields and posts it back
 * so observers see the change. saveCheck validates in a fixed order, then either uploads the
 * attached files through UploadModel and swaps their paths for the returned URLs before doSave, or
 * calls doSave directly when there are no files.
 */
package com.ixraro.sp.business.check.vm;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.check.entity.CustomCheckAddEntity;
import com.ixraro.sp.business.check.model.CustomCheckAddModel;
import com.ixraro.sp.business.main.entity.AreaEntity;
import com.ixraro.sp.business.main.entity.UploadEntity;
import com.ixraro.sp.business.main.model.UploadModel;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomCheckAddViewModel extends BaseEnforceViewModel {

    /**
     * Single form state shared by every setter and by saveCheck. saveCheck stops with an error
     * while it is still unset.
     */
    public final MutableLiveData<CustomCheckAddEntity> checkDetailEntity = new MutableLiveData<>();

    private final MutableLiveData<List<CustomCheckAddEntity.ItemListBean>> mItemDatas = new MutableLiveData<>();
    private final MutableLiveData<List<AreaEntity>> mAreaDatas = new MutableLiveData<>();

    private final CustomCheckAddModel mModel = new CustomCheckAddModel();

    private final UploadModel mUploadModel = new UploadModel();

    /**
     * The object type is stored on the entity before the request, so it stays set even if loading
     * the items fails. Loading is hidden only on success.
     */
    public void getCheckModel(int checkType) {
        showLoading("获取检查项目中...");

        setCheckType(checkType);

        mModel.getCheckModel(checkType, new HttpCallback<List<CustomCheckAddEntity.ItemListBean>>(this) {
            @Override
            public void onSuccess(List<CustomCheckAddEntity.ItemListBean> content) {
                hideLoading();
                mItemDatas.setValue(content);
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }

    public void setTask(String taskId, String taskName) {
        CustomCheckAddEntity entity = checkDetailEntity.getValue();
        if (entity == null) {
            entity = new CustomCheckAddEntity();
        }
        entity.setCheckTaskId(taskId);
        entity.setTaskName(taskName);
        checkDetailEntity.setValue(entity);
    }

    private void setCheckType(int checkType) {
        CustomCheckAddEntity entity = checkDetailEntity.getValue();
        if (entity == null) {
            entity = new CustomCheckAddEntity();
        }
        // The type is kept as text, so type 3 becomes "3"; saveCheck then checks this text for
        // emptiness.
        entity.setCscObjectType(checkType + "");
        checkDetailEntity.setValue(entity);
    }

    public void setCheckTime(String checkTime) {
        CustomCheckAddEntity entity = checkDetailEntity.getValue();
        if (entity == null) {
            entity = new CustomCheckAddEntity();
        }
        entity.setCscTime(checkTime);
        checkDetailEntity.setValue(entity);
    }

    public void setProvinceCity(String province, String city) {
        CustomCheckAddEntity entity = checkDetailEntity.getValue();
        if (entity == null) {
            entity = new CustomCheckAddEntity();
        }
        entity.setProvince(province);
        entity.setCity(city);
        checkDetailEntity.setValue(entity);
    }

    public void setCheckResult(int checkResult) {
        CustomCheckAddEntity entity = checkDetailEntity.getValue();
        if (entity == null) {
            entity = new CustomCheckAddEntity();
        }
        entity.setCheckResult(checkResult);
        // a passed check carries no failure reason
        if (checkResult == 1) {
            entity.setNpassReason(null);
        }
        checkDetailEntity.setValue(entity);
    }


    /**
     * Validation runs in order: object name, object type, time, province or city, inspector name,
     * phone, result, then at least one item. The first failure shows its message and returns
     * without a request.
     */
    public void saveCheck(List<CustomCheckAddEntity.ItemListBean> itemDatas, List<CustomCheckAddEntity.FileListBean> fileList) {
        CustomCheckAddEntity entity = checkDetailEntity.getValue();
        if (entity == null) {
            showError("请填写检查内容后再提交");
            return;
        }
        // Items are attached before validation, so they stay on the entity even when a later check
        // rejects the form.
        entity.setItemList(itemDatas);

        if (ObjectUtil.isEmpty(entity.getCscObjectName())) {
            showError("请填写被检查对象名称");
            return;
        }

        if (ObjectUtil.isEmpty(entity.getCscObjectType())) {
            showError("请选择被检查对象类型");
            return;
        }

        if (ObjectUtil.isEmpty(entity.getCscTime())) {
            showError("请选择检查时间");
            return;
        }

        // Fails only when both province and city are empty; either one alone passes.
        if (ObjectUtil.isEmpty(entity.getProvince()) && ObjectUtil.isEmpty(entity.getCity())) {
            showError("请选择所在省市");
            return;
        }

        if (ObjectUtil.isEmpty(entity.getCscName())) {
            showError("请填写检查人姓名");
            return;
        }

        // Only the length is checked: a 10- or 12-character value fails, and any 11 characters
        // pass.
        if (ObjectUtil.isEmpty(entity.getCscPhone()) || entity.getCscPhone().length() != 11) {
            showError("请填写正确的检查人手机号");
            return;
        }

        // Zero or below means no result has been chosen yet.
        if (entity.getCheckResult() <= 0) {
            showError("请选择检查结果");
            return;
        }

        if (ObjectUtil.isEmpty(entity.getItemList())) {
            showError("请添加检查项目");
            return;
        }

        showLoading("正在提交中...");

        // Without attachments the entity is saved as it is, and its file list is not set here.
        if (ObjectUtil.isNotEmpty(fileList)) {

            // Paths are collected in fileList order so the returned URLs can be matched back by
            // index.
            final List<String> picList = new ArrayList<>();
            int size = fileList.size();
            for (int i = 0; i < size; i++) {
                picList.add(fileList.get(i).getFileUrl());
            }

            mUploadModel.upload(picList, new HttpCallback<UploadEntity>(this) {
                @Override
                public void onSuccess(UploadEntity content) {
                    if (content != null && content.getError_code() == 0) {
                        List<UploadEntity.UploadBean> picUrls = content.getRes_data();
                        // The reply must hold exactly one URL per uploaded file, and URL i
                        // replaces the path of file i. Three paths and three URLs map 0 to 0, 1 to
                        // 1 and 2 to 2, while two URLs for three files stop the save.
                        if (picUrls != null && picUrls.size() == picList.size()) {
                            for (int i = 0; i < size; i++) {
                                fileList.get(i).setFileUrl(picUrls.get(i).getUrl());
                            }
                            entity.setFileList(fileList);
                            doSave(entity);
                        } else {
                            showError("文件上传失败");
                        }
                    } else {
                        showError("文件上传失败");
                    }
                }

                @Override
                public void onFail(ResponseException e) {
                    showError(e.getMessage());
                }
            });

        } else {
            doSave(entity);
        }
    }

    /**
     * Sends the validated entity. On success, dismissing the dialog finishes the activity on top
     * with RESULT_OK.
     */
    private void doSave(CustomCheckAddEntity entity) {

        mModel.saveCheck(entity, new HttpCallback<Object>(this) {
            @Override
            public void onSuccess(Object content) {
                CustomCheckAddViewModel.this.showSuccessDismiss("提交成功", (dialog -> {
                    Activity topActivity = ActivityUtil.getTopActivity();
                    topActivity.setResult(Activity.RESULT_OK);
                    ActivityUtil.finishActivity(topActivity);
                }));
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }

    /**
     * Loading is hidden only on success; on failure the error message is shown instead.
     */
    public void loadArea() {
        showLoading("省市加载中...");
        mModel.loadArea(new HttpCallback<List<AreaEntity>>(this) {
            @Override
            public void onSuccess(List<AreaEntity> content) {
                hideLoading();
                mAreaDatas.setValue(content);
            }

            @Override
            public void onFail(ResponseException e) {
                showError(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<CustomCheckAddEntity.ItemListBean>> getItemDatas() {
        return mItemDatas;
    }

    public MutableLiveData<List<AreaEntity>> getAreaDatas() {
        return mAreaDatas;
    }
}
