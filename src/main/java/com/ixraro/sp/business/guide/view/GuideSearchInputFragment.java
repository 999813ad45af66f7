/*
 * Text search page whose layout is bound to both this fragment and GuideSearchViewModel. A
 * drop-down built on first use lets the user pick a search type. The pick updates the type label
 * and the input hint, and searchGuide sends the label's current text to the view model.
 */
package com.ixraro.sp.business.guide.view;

import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.guide.adapter.GuideSearchInputPopupAdapter;
import com.ixraro.sp.business.guide.vm.GuideSearchViewModel;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.FtGuideSearchInputBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

public class GuideSearchInputFragment extends BaseEnforceFragment<FtGuideSearchInputBinding,
        GuideSearchViewModel> {
    private ListPopupWindow mSpinner;

    public static GuideSearchInputFragment newInstance() {
        return new GuideSearchInputFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_guide_search_input;
    }

    @Override
    protected SparseArray<Object> getVariable() {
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
        return true;
    }

    /**
     * The popup is built once per view and reused on later taps. It is widened by dp2px(22) and
     * shifted left by dp2px(11), half that amount, so it overhangs the anchor equally on both
     * sides.
     */
    public void showSpinner(View anchor) {
        if (mSpinner == null) {
            mSpinner = new ListPopupWindow(getContext());
            mSpinner.setWidth(anchor.getWidth() + UiUtil.dp2px(22));
            mSpinner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mSpinner.setHorizontalOffset(-UiUtil.dp2px(11));

            mSpinner.setModal(true);
            mSpinner.setAnchorView(anchor);
            mSpinner.setListSelector(null);
            mSpinner.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            GuideSearchInputPopupAdapter adapter = new GuideSearchInputPopupAdapter(getResources().getStringArray(R.array.guide_search_type));
            mSpinner.setAdapter(adapter);
            // The adapter is told the chosen position. The hint is built from the chosen type
            // string with two fixed fragments removed and a fixed prefix added.
            mSpinner.setOnItemClickListener((parent, view, position, id) -> {
                String type = (String) parent.getItemAtPosition(position);
                adapter.setCurrentItem(position);
                mBinding.tvType.setText(type);
                mBinding.etContent.setHint("请输入" + type.replace("根据", "").replace("查询导游", ""));
                mSpinner.dismiss();
            });
        }
        mSpinner.show();
    }

    public void searchGuide() {
        // The search type is passed as the label's displayed text, whether set by the popup or
        // left as the layout's initial text.
        mViewModel.searchGuide(mBinding.tvType.getText().toString());
    }

    @Override
    public void onDestroyView() {
        // Clearing the popup makes the next view build a fresh one, anchored to its own views
        // rather than to the destroyed anchor.
        mSpinner = null;
        super.onDestroyView();
    }
}
