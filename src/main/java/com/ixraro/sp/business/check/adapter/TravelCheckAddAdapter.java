/*
 * Drives the patrol-inspection entry list, where each row carries a pass or no-pass choice and a
 * photo grid. On each bind the grid is rebuilt in code from the entity's file list, with an add
 * tile at the end. Tapping the add tile stores the row's entity in mPickerEntity and asks the host
 * activity to pick photos. onPhotoBack later appends the returned paths to that same entity and
 * refreshes its row.
 */
package com.ixraro.sp.business.check.adapter;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelCheckEntity;
import com.ixraro.sp.business.check.view.TravelCheckAddActivity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.ImTravelCheckAddBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 巡检 添加 列表
 */

public class TravelCheckAddAdapter extends BaseAdapter<TravelCheckEntity> {

    private TravelCheckAddActivity mActivity;
    /**
     * Entity whose row last asked for photos; it is never cleared, so it stays set until another
     * row's add tile is tapped.
     */
    private TravelCheckEntity mPickerEntity;

    /**
     * Side length in px of every photo cell and add tile, set by the listener in
     * onAttachedToRecyclerView; it is 0 until that first layout.
     */
    private int mImageWidth;

    public TravelCheckAddAdapter(TravelCheckAddActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TravelCheckEntity data, int viewType, int dataIndex) {
        ImTravelCheckAddBinding itemBinding = (ImTravelCheckAddBinding) binding;
        itemBinding.setAdapter(this);
        itemBinding.setEntity(data);
        // The index is shown 1-based, so data index 0 displays as 1.
        itemBinding.setIndex(dataIndex + 1);

        if (ObjectUtil.isNotEmpty(data.getFileList())) {
            // Old children are cleared first, because a recycled row may still hold another
            // entity's grid.
            itemBinding.gridLayout.removeAllViews();
            // There is one cell per photo plus a trailing add tile; with 3 photos childCount is 4,
            // and i = 3 is the add tile.
            int childCount = data.getFileList().size() + 1;
            for (int i = 0; i < childCount; i++) {
                if (i == childCount - 1) {
                    ImageView image = new ImageView(binding.getRoot().getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                            new ViewGroup.MarginLayoutParams(mImageWidth, mImageWidth));
                    // The margins place five cells per row: cells from index 5 on get an 8dp top
                    // gap, and cells not starting a row (i % 5 != 0) get an 8dp left gap. For i =
                    // 7, the third cell of row two, both gaps apply.
                    if (i >= 5) {
                        params.topMargin = UiUtil.dp2px(8);
                    }
                    if (i % 5 != 0) {
                        params.leftMargin = UiUtil.dp2px(8);
                    }
                    // The 8dp top and right padding matches the margins of the photo images below,
                    // so the add icon lines up with them.
                    image.setPadding(0, UiUtil.dp2px(8), UiUtil.dp2px(8), 0);
                    image.setImageResource(R.drawable.ic_upload_photo_add);
                    image.setOnClickListener(v -> pickerPhoto(data));
                    itemBinding.gridLayout.addView(image, params);
                } else {
                    // A FrameLayout cell lets the 16dp delete badge overlay the photo.
                    FrameLayout layout = new FrameLayout(binding.getRoot().getContext());
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                            new ViewGroup.MarginLayoutParams(mImageWidth, mImageWidth));
                    if (i >= 5) {
                        params.topMargin = UiUtil.dp2px(8);
                    }
                    if (i % 5 != 0) {
                        params.leftMargin = UiUtil.dp2px(8);
                    }

                    itemBinding.gridLayout.addView(layout, params);

                    ImageView imageView = new ImageView(binding.getRoot().getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    // These margins leave a strip at the cell's top-right corner, where the delete
                    // badge sits at END|TOP.
                    layoutParams.rightMargin = UiUtil.dp2px(8);
                    layoutParams.topMargin = UiUtil.dp2px(8);
                    ImageLoader.getInstance().loadImage(imageView.getContext(), data.getFileList().get(i),
                            imageView, new LoaderOption());
                    final int fileIndex = i;
                    imageView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        // The preview gets every path of this row and opens at the tapped one.
                        bundle.putStringArray("extra_path_array", data.getFileList().toArray(new String[0]));
                        bundle.putInt("extra_selected_index", fileIndex);
                        ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
                    });
                    layout.addView(imageView, layoutParams);
                    ImageView deleteImage = new ImageView(binding.getRoot().getContext());
                    FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(
                            UiUtil.dp2px(16), UiUtil.dp2px(16)
                    );
                    deleteParams.gravity = Gravity.END | Gravity.TOP;
                    deleteImage.setImageResource(R.drawable.ic_photo_delete);
                    deleteImage.setOnClickListener(v -> deletePhoto(data, fileIndex, dataIndex));

                    layout.addView(deleteImage, deleteParams);
                }
            }
        }
    }

    /**
     * Bound to the row's radio buttons: pass sets check status 2 and clears the result comment,
     * and no-pass sets status 1. Each refreshes the row only when the status actually changes.
     */
    public void onRadioButtonClick(View view, TravelCheckEntity entity, int dataIndex) {
        switch (view.getId()) {
            case R.id.rb_pass:
                if (entity.getCheckStatus() != 2) {
                    entity.setCheckStatus(2);
                    entity.setResultComment(null);
                    notifyItemChanged(dataIndex);
                }
                break;
            case R.id.rb_no_pass:
                if (entity.getCheckStatus() != 1) {
                    entity.setCheckStatus(1);
                    notifyItemChanged(dataIndex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.im_travel_check_add;
    }

    public void pickerPhoto(TravelCheckEntity entity) {
        mPickerEntity = entity;
        mActivity.pickPhoto();
    }

    /**
     * @param entity    数据
     * @param fileIndex 图片索引
     * @param index     行 index
     */
    private void deletePhoto(TravelCheckEntity entity, int fileIndex, int index) {
        // remove(int) removes by position, so fileIndex must still match the list at tap time. The
        // re-bind that follows rebuilds every listener with fresh indexes.
        entity.getFileList().remove(fileIndex);
        notifyItemChanged(index);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The size is computed once, after the first layout, when the width is known; the listener
        // removes itself afterwards.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() -
                        recyclerView.getPaddingRight() - UiUtil.dp2px(54);
                // The inner width minus 54dp, less four 8dp gaps, is split into five columns. For
                // example, at 1080px with no padding and 3px per dp: 1080 - 162 = 918, 918 - 96 =
                // 822, and 822 / 5 = 164px.
                mImageWidth = (width - UiUtil.dp2px(8) * 4) / 5;
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void onPhotoBack(List<String> datas) {
        if (mPickerEntity == null) {
            return;
        }
        List<String> list = mPickerEntity.getFileList();
        if (list == null) {
            list = new ArrayList<>();
            mPickerEntity.setFileList(list);
        }
        if (ObjectUtil.isNotEmpty(datas)) {
            list.addAll(datas);
        }
        // The row to refresh is found with indexOf on mList.
        notifyItemChanged(mList.indexOf(mPickerEntity));
    }
}
