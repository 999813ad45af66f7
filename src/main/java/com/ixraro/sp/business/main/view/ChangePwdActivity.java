/*
 * Change-password screen bound to ChangePwdViewModel through data binding. Touching the root view
 * clears focus and hides the keyboard, and leaving the screen takes two back presses within two
 * seconds.
 */
package com.ixraro.sp.business.main.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.business.main.vm.ChangePwdViewModel;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.KeyboardUtil;
import com.ixraro.sp.databinding.AcChangePwdBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

public class ChangePwdActivity extends BaseEnforceActivity<AcChangePwdBinding, ChangePwdViewModel> implements View.OnTouchListener {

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
        // Turns on ImmersionBar's keyboard handling so the layout responds when the soft keyboard
        // opens.
        ImmersionBar.with(this).keyboardEnable(true, 3).init();
        mBinding.getRoot().setOnTouchListener(this);
    }

    @Override
    protected boolean loadData() {
        // The ActivityUtil call runs before mViewModel.init; keep that order when adding steps
        // here.
        ActivityUtil.finishAllActivitiesExceptNewest();
        mViewModel.init();
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_change_pwd;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts only when some view holds focus. Moving focus to the root takes it off the input
        // field before the keyboard is hidden.
        if (getCurrentFocus() != null) {
            mBinding.getRoot().requestFocus();
            KeyboardUtil.hideSoftInput(this);
        }
        // Returning false leaves the touch unconsumed, so other handling of the event still runs.
        return false;
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A first press, or one more than 2000 ms after the last, only shows the toast and records
        // the time. A press within 2000 ms calls super and leaves the screen.
        if ((currentTime - exitTime) > 2000) {
            DialogUtil.showToast(this, "再按一次退出");
            exitTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }
}
