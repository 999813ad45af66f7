/*
 * Shows patrol details as expandable sections. A header item (type 0) is bound with this adapter,
 * so a tap calls onItemClick. onItemClick toggles the header's status and inserts or removes a
 * type 1 row after it that shares the header's grouped list. Any non-zero type is drawn by
 * setupView, which builds labels, values, dividers and 4-column image grids in code. Image cells
 * use a width and a 16:9 height, both measured once after the first layout.
 */
package com.ixraro.sp.business.check.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelDetailInfoEntity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.ImTravelInfoDetailBinding;

import java.util.List;

public class TravelInfoDetailAdapter extends BaseAdapter<TravelDetailInfoEntity> {

    /**
     * Image cell width in px; it is 0 until the first global layout.
     */
    private int mImageWidth;
    private int mImageHeight;

    public TravelInfoDetailAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * The view type is the entity's own type. getLayoutResId maps 0 to the header layout and any
     * other value to the bottom detail layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getType();
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, TravelDetailInfoEntity data, int viewType, int dataIndex) {
        if (viewType == 0) {
            ImTravelInfoDetailBinding itemBinding = (ImTravelInfoDetailBinding) binding;
            itemBinding.setEntity(data);
            itemBinding.setAdapter(this);
        } else {
            // setupView adds children directly to the row's root and gives them
            // LinearLayout.LayoutParams, which fit a LinearLayout root.
            setupView(data.getList(), (ViewGroup) binding.getRoot());
        }
    }

    /**
     * The outer list holds groups and each inner list holds one group's fields. The root is
     * emptied first because a recycled row may hold another entity's views, and null or empty data
     * leaves it blank.
     */
    private void setupView(List<List<TravelDetailInfoEntity.DetailBean>> datas, ViewGroup layout) {
        layout.removeAllViews();
        if (ObjectUtil.isEmpty(datas)) {
            return;
        }
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            // A 1dp divider with 19dp side and 13dp vertical margins goes before every group but
            // the first. It is added even when that group turns out empty, since the empty check
            // comes after.
            if (i != 0) {
                View view = new View(layout.getContext());
                view.setBackgroundColor(0xFFE6E6E6);
                LinearLayout.LayoutParams params = new LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(1));
                params.setMargins(UiUtil.dp2px(19), UiUtil.dp2px(13), UiUtil.dp2px(19), UiUtil.dp2px(13));
                layout.addView(view, params);
            }

            List<TravelDetailInfoEntity.DetailBean> list = datas.get(i);
            if (ObjectUtil.isEmpty(list)) {
                continue;
            }
            int size1 = list.size();
            for (int j = 0; j < size1; j++) {
                TravelDetailInfoEntity.DetailBean detailBean = list.get(j);
                // A title label is added only when the title is non-empty; fields after the first
                // in a group get a 13dp top gap.
                if (ObjectUtil.isNotEmpty(detailBean.getTitle())) {
                    TextView textView = new TextView(layout.getContext());
                    textView.setPadding(UiUtil.dp2px(19), 0, UiUtil.dp2px(19), 0);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTextColor(0xFF737373);
                    textView.setText(detailBean.getTitle());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (j != 0) {
                        layoutParams.topMargin = UiUtil.dp2px(13);
                    }
                    layout.addView(textView, layoutParams);
                }
                // Only the "text" and "url" types add a value, so any other type shows just its
                // title.
                if ("text".equals(detailBean.getType())) {
                    TextView textView = new TextView(layout.getContext());
                    textView.setPadding(UiUtil.dp2px(19), 0, UiUtil.dp2px(19), 0);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setTextColor(0xFF262626);
                    textView.setText(ObjectUtil.isEmpty(detailBean.getTextValue()) ? "" : detailBean.getTextValue());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = UiUtil.dp2px(4);
                    layout.addView(textView, layoutParams);
                } else if ("url".equals(detailBean.getType())) {
                    List<String> urlValue = detailBean.getUrlValue();
                    // A url field with no urls adds nothing beyond its title.
                    if (ObjectUtil.isEmpty(urlValue)) {
                        continue;
                    }
                    GridLayout gridLayout = new GridLayout(layout.getContext());
                    gridLayout.setOrientation(GridLayout.HORIZONTAL);
                    gridLayout.setColumnCount(4);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout
                            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 9dp top gap applies only when no title label sits above the grid.
                    if (ObjectUtil.isEmpty(detailBean.getTitle())) {
                        layoutParams.topMargin = UiUtil.dp2px(9);
                    }
                    layout.addView(gridLayout, layoutParams);
                    int size2 = urlValue.size();
                    for (int k = 0; k < size2; k++) {
                        ImageView imageView = new ImageView(layout.getContext());
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().loadImage(imageView.getContext(), urlValue.get(k), imageView,
                                new LoaderOption());

                        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                                new ViewGroup.MarginLayoutParams(mImageWidth, mImageHeight));
                        // Each image gets a 19dp left margin, so four columns use four gaps; the
                        // width formula reserves a fifth 19dp for the right edge.
                        params.topMargin = UiUtil.dp2px(4);
                        params.leftMargin = UiUtil.dp2px(19);
                        final int finalK = k;
                        imageView.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            // The preview gets every url of this field and opens at the tapped
                            // one.
                            bundle.putStringArray("extra_path_array", urlValue.toArray(new String[0]));
                            bundle.putInt("extra_selected_index", finalK);
                            ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
                        });
                        gridLayout.addView(imageView, params);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == 0) {
            return R.layout.im_travel_info_detail;
        } else {
            return R.layout.im_travel_info_detail_bottom_text;
        }
    }

    /**
     * Status 0 means collapsed. Expanding sets status 1 and inserts a type 1 row that holds the
     * same list object as the header; collapsing sets status 0 and removes that row. Both changes
     * happen after the header, so its index stays valid for notifyItemChanged.
     */
    public void onItemClick(TravelDetailInfoEntity entity) {
        // The detail row always sits right after its header, at index + 1.
        int index = getDatas().indexOf(entity);
        if (entity.getStatus() == 0) {
            entity.setStatus(1);
            TravelDetailInfoEntity bottomEntity = new TravelDetailInfoEntity();
            bottomEntity.setList(entity.getList());
            bottomEntity.setType(1);
            addData(index + 1, bottomEntity);
            notifyItemChanged(index);
        } else {
            entity.setStatus(0);
            notifyItemChanged(index);
            removeData(index + 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() -
                        recyclerView.getPaddingRight();
                // Four columns and five 19dp gaps. For example, at 1080px with no padding and 3px
                // per dp: 1080 - 285 = 795, 795 / 4 = 198px wide, and 198 * 9 / 16 truncates to
                // 111px high.
                mImageWidth = (width - UiUtil.dp2px(19) * 5) / 4;
                mImageHeight = (int) (mImageWidth * (9f / 16));
                // Removing the listener keeps both sizes fixed after the first layout.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
