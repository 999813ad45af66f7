/*
 * Supplies the home screen with three independent loads. getData fetches page data and reports
 * success or failure through a load flag. getPermission fetches menu permissions, and when they
 * mark the user as a group leader it also fetches the group check count. Failures fall back to
 * defaults rather than leaving observers without a value: an empty PermissionEntity for
 * permissions and 0 for the count.
 */
package com.ixraro.sp.business.main.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.main.entity.IndexEntity;
import com.ixraro.sp.business.main.entity.PermissionEntity;
import com.ixraro.sp.business.main.model.IndexModel;
import com.ixraro.sp.common.mvvm.Event;
import com.ixraro.sp.common.network.exception.ResponseException;
import com.ixraro.sp.http.HttpCallback;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;

public class IndexViewModel extends BaseEnforceViewModel {
    private final MutableLiveData<IndexEntity> mIndexEntity = new MutableLiveData<>();//数据
    private final MutableLiveData<Event<Boolean>> mLoadFlag = new MutableLiveData<>();//加载标识（是否获取到数据 true-获取到数据，false-未获取到数据）
    private final MutableLiveData<PermissionEntity> mPermissionData = new MutableLiveData<>();//菜单权限数据
    private final MutableLiveData<Integer> mGroupCount = new MutableLiveData<>();//集合点核查次数
    private final IndexModel mModel;

    public IndexViewModel() {
        this.mModel = new IndexModel();
    }

    public void getData() {
        mModel.getData(new HttpCallback<IndexEntity>(this) {
            @Override
            public void onSuccess(IndexEntity body) {
                mIndexEntity.setValue(body);
                // The data is set before the flag, so an observer reacting to true already finds
                // the entity in getIndexEntity.
                mLoadFlag.setValue(new Event<>(true));
            }

            @Override
            public void onFail(ResponseException ex) {
                // On failure the flag is false, while any previously loaded entity stays in place.
                mLoadFlag.setValue(new Event<>(false));
                showError(ex.getMessage());
            }
        });
    }

    public void getPermission() {
        mModel.getPermission(new HttpCallback<PermissionEntity>(this) {
            @Override
            public void onSuccess(PermissionEntity body) {
                //是否为领队
                if (body.isPGroup()) {
                    // The count request starts before the permissions are published and completes
                    // on its own callback, so observers must not assume either value arrives
                    // first.
                    getGroupCheckCount();
                }
                mPermissionData.setValue(body);
            }

            // A default-constructed entity is published so observers never keep permissions from
            // an earlier successful call.
            @Override
            public void onFail(ResponseException ex) {
                //隐藏所有的菜单
                mPermissionData.setValue(new PermissionEntity());
            }
        });
    }

    /**
     * 获取集合点核查次数
     */
    private void getGroupCheckCount() {
        mModel.getGroupCheckCount(new HttpCallback<Integer>(this) {
            @Override
            public void onSuccess(Integer body) {
                mGroupCount.setValue(body);
            }

            @Override
            public void onFail(ResponseException ex) {
                // A failed count is reported as 0, the same as no checks.
                mGroupCount.setValue(0);
            }
        });
    }

    public MutableLiveData<IndexEntity> getIndexEntity() {
        return mIndexEntity;
    }

    public MutableLiveData<Event<Boolean>> getLoadFlag() {
        return mLoadFlag;
    }

    public MutableLiveData<PermissionEntity> getPermissionData() {
        return mPermissionData;
    }

    public MutableLiveData<Integer> getGroupCount() {
        return mGroupCount;
    }
}
