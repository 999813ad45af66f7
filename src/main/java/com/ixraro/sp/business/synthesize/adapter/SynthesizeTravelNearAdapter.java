/*
 * Binds each SynthesizeTravelEntity into one card layout. It hands this adapter to the binding so
 * the layout can call toDetail. toDetail opens SynthesizeTravelInfoActivity with the tapped entity
 * passed as a Parcelable.
 */
package com.ixraro.sp.business.synthesize.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelEntity;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelInfoActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.databinding.ImSynthesizeTravelNearBinding;

public class SynthesizeTravelNearAdapter extends BaseAdapter<SynthesizeTravelEntity> {

    public SynthesizeTravelNearAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, SynthesizeTravelEntity entity, int viewType, int dataIndex) {
        ImSynthesizeTravelNearBinding nearBinding = (ImSynthesizeTravelNearBinding) binding;
        nearBinding.setEntity(entity);
        nearBinding.setAdapter(this);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_synthesize_travel_near;
    }

    /**
     * The key "extra_travel" must match the one SynthesizeTravelInfoActivity reads. The entity
     * travels as a Parcelable, not as a shared reference.
     */
    public void toDetail(SynthesizeTravelEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_travel", entity);
        ActivityUtil.startActivity(bundle, SynthesizeTravelInfoActivity.class);
    }
}
