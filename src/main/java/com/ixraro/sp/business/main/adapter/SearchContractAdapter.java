/*
 * Binds contract search results into im_search_contract rows through data binding. Each row gets
 * its entity and this adapter, and the layout opens the detail screen by calling toContractDetail
 * with the row's contract number.
 */
package com.ixraro.sp.business.main.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.entity.ContractSearchEntity;
import com.ixraro.sp.business.main.view.SearchContractDetailActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImSearchContractBinding;

public class SearchContractAdapter extends BaseAdapter<ContractSearchEntity> {
    public SearchContractAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, ContractSearchEntity item, int viewType, int dataIndex) {
        // The cast holds because getLayoutResId returns the same layout for every view type.
        ImSearchContractBinding layoutBinding = (ImSearchContractBinding) binding;
        layoutBinding.setEntity(item);
        // Gives the layout access to this adapter's public methods, such as the detail navigation.
        layoutBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_search_contract;
    }

    /**
     * Passes the number under "extra_ec_number"; SearchContractDetailActivity must read that exact
     * key.
     */
    public void toContractDetail(String ec_number) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_ec_number", ec_number);
        ActivityUtil.startActivity(bundle, SearchContractDetailActivity.class);
    }
}
