/*
 * Hosts the account page as a data-bound fragment: the layout receives this fragment and its view
 * model as binding variables, so click handlers in the layout can call the public actions here.
 * User info is requested on the lazy-load step. The privacy action opens a fixed page in
 * WebActivity, and the logout action asks for confirmation before starting the login screen.
 */
package com.ixraro.sp.business.main.view;

import android.os.Bundle;
import android.util.SparseArray;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.business.main.vm.MyViewModel;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.FtMyBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

/**
 * 我的
 */
public class MyFragment extends BaseEnforceFragment<FtMyBinding, MyViewModel> {
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_my;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        // The keys are generated binding ids, and the layout reaches this fragment and the view
        // model through BR.view and BR.viewModel.
        SparseArray<Object> variable = new SparseArray<>();
        variable.put(BR.view, this);
        variable.put(BR.viewModel, mViewModel);
        return variable;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {

    }

    @Override
    protected boolean lazyLoadData() {
        mViewModel.getUserInfo();
        return true;
    }

    public void choosePic() {
    }

    public void privacy() {
        // The title and page address travel to WebActivity as string extras under these two keys.
        Bundle extras = new Bundle();
        extras.putString("extra_title", "隐私政策");
        extras.putString("extra_url", "https://app-static.12301.cn/jgpt/product/html/privacy.html");
        ActivityUtil.startActivity(extras, WebActivity.class);
    }

    public void logout() {
        // Only the confirm button carries an action, which opens LoginActivity; the cancel button
        // gets no listener.
        DialogUtil.showConfirm(getContext(), "退出提示",
                "是否要退出当前账号?",
                "退出", v -> ActivityUtil.startActivity(LoginActivity.class),
                "取消", null);
    }
}
