/*
 * Login screen bound to LoginViewModel through data binding. On load it calls ActivityUtil and
 * UserUtil.quitLogin before the view model starts. Touching the root view hides the keyboard, and
 * leaving the screen takes two back presses within two seconds.
 */
package com.ixraro.sp.business.main.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.business.main.vm.LoginViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.KeyboardUtil;
import com.ixraro.sp.databinding.AcLoginBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.ixraro.sp.util.UserUtil;
import com.gyf.immersionbar.ImmersionBar;

public class LoginActivity extends BaseEnforceActivity<AcLoginBinding, LoginViewModel> implements View.OnTouchListener {

    private long exitTime = 0;

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> variable = new SparseArray<>();
        // binding variable id of the view model
        variable.put(BR.viewModel, mViewModel);
        return variable;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Turns on ImmersionBar's keyboard handling so the form responds when the soft keyboard
        // opens.
        ImmersionBar.with(this).keyboardEnable(true, 3).init();
        mBinding.getRoot().setOnTouchListener(this);
    }

    @Override
    protected boolean loadData() {
        // Order matters: the ActivityUtil call and quitLogin both finish before mViewModel.init,
        // so init runs after the login state has been reset.
        ActivityUtil.finishAllActivitiesExceptNewest();
        UserUtil.quitLogin();
        mViewModel.init();
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_login;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts only when a view holds focus. Focusing the root takes focus off the input field,
        // and then the keyboard is hidden.
        if (getCurrentFocus() != null) {
            mBinding.getRoot().requestFocus();
            KeyboardUtil.hideSoftInput(this);
        }
        // Returning false leaves the touch unconsumed, so the event can still reach other
        // handlers.
        return false;
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // With exitTime starting at 0, the first press always shows the toast. A second press
        // within 2000 ms, for example 1200 ms later, passes to super.
        if ((currentTime - exitTime) > 2000) {
            DialogUtil.showToast(this, "再按一次退出");
            exitTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

}
