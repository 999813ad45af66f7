/*
 * Search page where the user picks a search type from a dropdown and then searches. showSpinner
 * builds, once per view, a ListPopupWindow anchored to the tapped view that lists the
 * travel_search_type strings. Picking an item writes its label into tvType and rewrites the input
 * hint. searchTravel sends tvType's current text to the view model as the type, and the layout is
 * bound to both the fragment and the view model.
 */
package com.ixraro.sp.business.synthesize.view;

import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelSearchPopupAdapter;
import com.ixraro.sp.business.synthesize.vm.SynthesizeTravelSearchViewModel;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.FtSynthesizeTravelSearchBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

public class SynthesizeTravelSearchFragment
        extends BaseEnforceFragment<FtSynthesizeTravelSearchBinding, SynthesizeTravelSearchViewModel> {
    private ListPopupWindow mSpinner;

    public static SynthesizeTravelSearchFragment newInstance() {
        return new SynthesizeTravelSearchFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_synthesize_travel_search;
    }

    @Override
    protected boolean lazyLoadData() {
        return true;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> params = new SparseArray<>();
        params.put(BR.view, this);
        params.put(BR.viewModel, mViewModel);
        return params;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
    }

    public void showSpinner(View anchor) {
        // Built on the first call and reused after that, so its width is fixed by the anchor's
        // width at that first call.
        if (mSpinner == null) {
            mSpinner = new ListPopupWindow(getContext());
            //尺寸
            mSpinner.setWidth(anchor.getWidth() + UiUtil.dp2px(22));
            mSpinner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //偏移
            mSpinner.setHorizontalOffset(-UiUtil.dp2px(11));
            //属性
            mSpinner.setModal(true);
            mSpinner.setAnchorView(anchor);
            mSpinner.setListSelector(null);
            mSpinner.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            final SynthesizeTravelSearchPopupAdapter adapter = new SynthesizeTravelSearchPopupAdapter(getResources().getStringArray(R.array.travel_search_type));
            mSpinner.setAdapter(adapter);
            mSpinner.setOnItemClickListener((parent, view, position, id) -> {
                String type = (String) parent.getItemAtPosition(position);
                adapter.setCurrentItem(position);
                mBinding.tvType.setText(type);
                // Removes the label's prefix and suffix to form the hint: a label such as
                // "根据名称查询旅行社" gives "请输入名称".
                mBinding.etContent.setHint("请输入" + type.replace("根据", "").replace("查询旅行社",""));
                //close
                mSpinner.dismiss();
            });
        }
        mSpinner.show();
    }

    public void searchTravel() {
        // The search type is whatever label tvType shows, so before any pick it is the text the
        // layout set.
        String type = mBinding.tvType.getText().toString();
        mViewModel.searchTravel(type);
    }

    @Override
    public void onDestroyView() {
        // Dropping the popup makes the next view build a new one anchored to its own views, not to
        // ones that are gone.
        mSpinner = null;
        super.onDestroyView();
    }
}
