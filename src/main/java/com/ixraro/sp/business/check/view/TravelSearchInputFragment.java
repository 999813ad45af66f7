/*
 * Holds the search form for agencies. A popup picks the search type, which becomes both the type
 * label and the input hint. searchTravel hands the label text and the check task id to the view
 * model. The check task id is read from the host in lazyLoadData, and the host must be a
 * CheckActivity; a search made before that point passes null.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelSearchInputPopupAdapter;
import com.ixraro.sp.business.check.vm.TravelSearchViewModel;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.FtTravelSearchInputBinding;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

public class TravelSearchInputFragment extends BaseEnforceFragment<FtTravelSearchInputBinding, TravelSearchViewModel> {
    private ListPopupWindow mSpinner;
    private String mCheckTaskId;

    public static TravelSearchInputFragment newInstance() {
        return new TravelSearchInputFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_search_input;
    }

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> sparseArray = new SparseArray<>();
        sparseArray.put(BR.view, this);
        sparseArray.put(BR.viewModel, mViewModel);
        return sparseArray;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
    }

    @Override
    protected boolean lazyLoadData() {
        mCheckTaskId = ((CheckActivity) getActivity()).getCheckTaskId();
        return true;
    }

    public void showSpinner(View v) {
        // The popup is built once per view and reused. It stays anchored to the first view passed
        // in, which is why onDestroyView drops it.
        if (mSpinner == null) {
            mSpinner = new ListPopupWindow(getContext());
            // Width is the anchor's plus 22 dp and the offset is -11 dp, so the popup overhangs
            // the anchor by 11 dp on each side.
            mSpinner.setWidth(v.getWidth() + UiUtil.dp2px(22f));
            mSpinner.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mSpinner.setHorizontalOffset(-UiUtil.dp2px(11f));
            mSpinner.setModal(true);
            mSpinner.setAnchorView(v);
            mSpinner.setListSelector(null);
            mSpinner.setSoftInputMode(3);
            TravelSearchInputPopupAdapter adapter = new TravelSearchInputPopupAdapter(getResources().getStringArray(R.array.travel_search_type));
            mSpinner.setAdapter(adapter);
            mSpinner.setOnItemClickListener((parent, view, position, id) -> {
                String type = (String) parent.getItemAtPosition(position);
                adapter.setCurrentItem(position);
                mBinding.tvType.setText(type);
                // Strips the prefix and suffix from the item text: an item of the form 根据X查询旅行社
                // gives the hint 请输入X.
                mBinding.etContent.setHint("请输入" + type.replace("根据", "").replace("查询旅行社", ""));
                mSpinner.dismiss();
            });
        }
        mSpinner.show();
    }

    public void searchTravel() {
        // The type passed on is the label text set from the chosen popup item, not the item's
        // position.
        mViewModel.searchTravel(mBinding.tvType.getText().toString(), mCheckTaskId);
    }

    @Override
    public void onDestroyView() {
        // Dropped so that a recreated view builds a new popup anchored to its own views instead of
        // the destroyed ones.
        mSpinner = null;
        super.onDestroyView();
    }
}
