/*
 * Shows patrol-inspection results read-only. Each row binds its entity and a 1-based index, then
 * rebuilds a photo grid from the entity's file list, with no add tile or delete badge. Tapping a
 * photo opens ImagePreviewActivity on the whole list at that position. The cell size comes from
 * mImageWidth, which is measured once after the RecyclerView's first layout.
 */
package com.ixraro.sp.business.check.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelCheckResultEntity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.ImTravelCheckResultBinding;

/**
 * 描述: 巡检 结果 列表
 */

public class TravelCheckResultAdapter extends BaseAdapter<TravelCheckResultEntity> {

    /**
     * Photo side length in px; it is 0 until the first global layout sets it.
     */
    private int mImageWidth;

    public TravelCheckResultAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TravelCheckResultEntity data, int viewType, int dataIndex) {
        ImTravelCheckResultBinding itemBinding = (ImTravelCheckResultBinding) binding;
        itemBinding.setEntity(data);
        itemBinding.setIndex(dataIndex + 1);
        if (ObjectUtil.isNotEmpty(data.getFileList())) {
            // Clears children that a recycled row may carry from another entity.
            itemBinding.gridLayout.removeAllViews();
            int childCount = data.getFileList().size();
            for (int i = 0; i < childCount; i++) {
                ImageView image = new ImageView(binding.getRoot().getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().loadImage(image.getContext(), data.getFileList().get(i),
                        image, new LoaderOption());
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(mImageWidth, mImageWidth));
                // Five cells per row: cells from the second row on get an 8dp top gap, and all but
                // column 0 get an 8dp left gap. For example, i = 5 starts row two and gets only
                // the top gap.
                if (i >= 5) {
                    params.topMargin = UiUtil.dp2px(8);
                }
                if (i % 5 != 0) {
                    params.leftMargin = UiUtil.dp2px(8);
                }
                final int fileIndex = i;
                image.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("extra_path_array", data.getFileList().toArray(new String[0]));
                    bundle.putInt("extra_selected_index", fileIndex);
                    ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
                });
                itemBinding.gridLayout.addView(image, params);
            }
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_travel_check_result;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reserves 67dp beside the grid and splits the rest into five columns with four
                // 8dp gaps. For example, at 1080px with no padding and 3px per dp: 1080 - 201 =
                // 879, 879 - 96 = 783, and 783 / 5 = 156px.
                int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() -
                        recyclerView.getPaddingRight() - UiUtil.dp2px(67);
                mImageWidth = (width - UiUtil.dp2px(8) * 4) / 5;
                // Removing the listener keeps the size fixed after the first layout.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
