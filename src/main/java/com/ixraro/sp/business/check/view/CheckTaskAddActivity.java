/*
 * Screen for adding a check task. The layout is bound to this activity and its view model, which
 * handle the form. The only logic here hides the soft keyboard and clears the input focus when the
 * user touches outside a field.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.vm.CheckTaskAddViewModel;
import com.ixraro.sp.common.util.KeyboardUtil;
import com.ixraro.sp.databinding.AcCheckTaskAddBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

public class CheckTaskAddActivity extends BaseEnforceActivity<AcCheckTaskAddBinding, CheckTaskAddViewModel>
		implements View.OnTouchListener {

	@Override
	protected int getLayoutResId() {
		return R.layout.ac_check_task_add;
	}

	@Override
	protected SparseArray<Object> getVariable() {
		SparseArray<Object> sa = new SparseArray();
		sa.put(BR.view, this);
		sa.put(BR.viewModel, mViewModel);
		return sa;
	}

	@Override
	protected void setupView(Bundle savedInstanceState) {
		// keyboardEnable lets the layout adjust when the soft keyboard opens, so fields are not
		// covered.
		ImmersionBar.with(this).barColor(R.color.checkColorPrimaryDark).keyboardEnable(true, 3).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
		mBinding.getRoot().setOnTouchListener(this);
	}

	@Override
	protected boolean loadData() {
		// Nothing to fetch up front; the form starts empty.
		return true;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// 点击空白处时，清除EditText焦点
		if (getCurrentFocus() != null) {
			// Moving focus to the root takes it away from the focused field before the keyboard is
			// hidden.
			mBinding.getRoot().requestFocus();
			KeyboardUtil.hideSoftInput(this);
		}
		// Returning false leaves the touch unconsumed, so the root view's own handling still runs.
		return false;
	}
}
