/*
 * Exposes the locally stored user info from UserUtil as LiveData. getUser stays empty until
 * getUserInfo is called, which re-reads the stored value each time.
 */
package com.ixraro.sp.business.main.vm;

import android.arch.lifecycle.MutableLiveData;

import com.ixraro.sp.business.main.entity.LoginEntity;
import com.ixraro.sp.business.main.model.MyModel;
import com.ixraro.sp.mvvm.BaseEnforceViewModel;
import com.ixraro.sp.util.UserUtil;

public class MyViewModel extends BaseEnforceViewModel {
    private final MutableLiveData<LoginEntity.UserBean> user = new MutableLiveData<>();
    private MyModel mModel;

    public MyViewModel() {
        this.mModel = new MyModel();
    }

    public void getUserInfo() {
        user.setValue(UserUtil.getUserInfo());
    }

    public MutableLiveData<LoginEntity.UserBean> getUser() {
        return user;
    }
}
