/*
 * Lists travel info as an expandable list. Type-0 rows are summary cards, and tapping one
 * (onItemClick) toggles its status. Expanding inserts a type-1 detail row right after the card
 * that shares the card's list of groups, and collapsing removes that row. Detail rows are built in
 * code: groups are split by divider lines, and each detail shows an optional title followed by
 * either text or a four-column image grid. Image size is worked out once from the RecyclerView
 * width after its first layout. Tapping an image opens ImagePreviewActivity.
 */
package com.ixraro.sp.business.synthesize.adapter;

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
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity;
import com.ixraro.sp.common.adapter.BaseAdapter;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.ImSynthesizeTravelInfoBinding;

import java.util.List;

public class SynthesizeTravelInfoAdapter extends BaseAdapter<SynthesizeTravelInfoEntity> {

    /**
     * Set by the layout listener in onAttachedToRecyclerView. They stay 0 until that first layout,
     * so images bound earlier get zero-size params.
     */
    private int mImageHeight;
    private int mImageWidth;

    public SynthesizeTravelInfoAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type picks the row kind. onItemClick creates type 1 for detail rows,
        // and getLayoutResId maps 0 to the card layout and any other value to the detail layout.
        return mList.get(position).getType();
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, SynthesizeTravelInfoEntity entity, int viewType, int dataIndex) {
        // Type-0 rows are bound as summary cards; any other type is filled as a detail row.
        if (viewType == 0) {
            ImSynthesizeTravelInfoBinding infoBinding = (ImSynthesizeTravelInfoBinding) binding;
            infoBinding.setEntity(entity);
            infoBinding.setAdapter(this);
        } else {
            ViewGroup root = (ViewGroup) binding.getRoot();
            setupView(entity.getList(), root);
        }
    }

    /**
     * Clearing first matters because recycled rows still hold the children of their last bind. A
     * null or empty list leaves the row blank. Every child gets LinearLayout.LayoutParams.
     */
    private void setupView(List<List<SynthesizeTravelInfoEntity.DetailBean>> entities, ViewGroup root) {
        root.removeAllViews();
        if (ObjectUtil.isEmpty(entities)) {
            return;
        }
        for (int i = 0, size = entities.size(); i < size; i++) {
            // A divider goes before every group but the first, even when the group is empty. For
            // example, three groups give two dividers.
            if (i != 0) {
                View line = new View(root.getContext());
                line.setBackgroundColor(0xFFE6E6E6);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(1));
                params.setMargins(UiUtil.dp2px(19), UiUtil.dp2px(13), UiUtil.dp2px(19), UiUtil.dp2px(13));
                root.addView(line, params);
            }
            List<SynthesizeTravelInfoEntity.DetailBean> group = entities.get(i);
            if (ObjectUtil.isEmpty(group)) {
                continue;
            }
            for (int j = 0, size1 = group.size(); j < size1; j++) {
                SynthesizeTravelInfoEntity.DetailBean detail = group.get(j);
                // The title is shown only when it is non-empty. A detail with no title shows just
                // its value.
                if (ObjectUtil.isNotEmpty(detail.getTitle())) {
                    TextView tvTitle = new TextView(root.getContext());
                    tvTitle.setPadding(UiUtil.dp2px(19), 0, UiUtil.dp2px(19), 0);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvTitle.setTextColor(0xFF737373);
                    tvTitle.setText(detail.getTitle());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // A 13dp gap separates each titled detail from the one above it. The first
                    // detail in a group sits flush under the divider.
                    if (j != 0) {
                        params.topMargin = UiUtil.dp2px(13);
                    }
                    root.addView(tvTitle, params);
                }
                // The constant is compared first, so a null type matches neither branch and only
                // the title, if any, is shown.
                if ("text".equals(detail.getType())) {
                    // 文本内容
                    TextView tvContent = new TextView(root.getContext());
                    tvContent.setPadding(UiUtil.dp2px(19), 0, UiUtil.dp2px(19), 0);
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvContent.setTextColor(0xFF262626);
                    // A null or empty text value is shown as an empty string rather than passed to
                    // setText.
                    tvContent.setText(ObjectUtil.isEmpty(detail.getTextValue()) ? "" : detail.getTextValue());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    params.topMargin = UiUtil.dp2px(4);
                    root.addView(tvContent, params);
                } else if ("url".equals(detail.getType())) {
                    // 图片
                    List<String> urls = detail.getUrlValue();
                    if (ObjectUtil.isEmpty(urls)) {
                        // Skips to the next detail when there are no images. A title added above
                        // stays in place.
                        continue;
                    }
                    GridLayout gridLayout = new GridLayout(root.getContext());
                    gridLayout.setOrientation(GridLayout.HORIZONTAL);
                    gridLayout.setColumnCount(4);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // The 9dp gap is used only when no title precedes the grid; otherwise the grid
                    // sits directly under its title.
                    if (ObjectUtil.isEmpty(detail.getTitle())) {
                        params.topMargin = UiUtil.dp2px(9);
                    }
                    root.addView(gridLayout, params);
                    for (int k = 0, size2 = urls.size(); k < size2; k++) {
                        ImageView ivIcon = new ImageView(root.getContext());
                        ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().loadImage(ivIcon.getContext(), urls.get(k), ivIcon, new LoaderOption());
                        // Every cell uses the width and height from the layout listener. With four
                        // columns, a fifth image wraps to a second row.
                        GridLayout.LayoutParams params2 = new GridLayout.LayoutParams(
                                new ViewGroup.MarginLayoutParams(mImageWidth, mImageHeight)
                        );
                        params2.topMargin = UiUtil.dp2px(4);
                        params2.leftMargin = UiUtil.dp2px(19);
                        // The lambda needs an effectively final copy of k. Each image opens the
                        // preview on its own index, with all URLs of this detail.
                        int finalK = k;
                        ivIcon.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putStringArray("extra_path_array", urls.toArray(new String[0]));
                            bundle.putInt("extra_selected_index", finalK);
                            ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
                        });
                        gridLayout.addView(ivIcon, params2);
                    }
                }
            }
        }
    }

    /**
     * Relies on entity being in the list (indexOf) and, when collapsing, on the row at index + 1
     * being the detail row added on expand. For example, a card at 2 expands into a new row at 3,
     * pushing later rows down by one.
     */
    public void onItemClick(SynthesizeTravelInfoEntity entity) {
        final int index = getDatas().indexOf(entity);
        if (entity.getStatus() == 0) {
            entity.setStatus(1);
            SynthesizeTravelInfoEntity bottomEntity = new SynthesizeTravelInfoEntity();
            bottomEntity.setList(entity.getList());
            bottomEntity.setType(1);
            addData(index + 1, bottomEntity);
            // Rebinds the card so layout bindings that depend on its status refresh.
            notifyItemChanged(index);
        } else {
            entity.setStatus(0);
            notifyItemChanged(index);
            removeData(index + 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The width is known only after layout. The listener removes itself after its first call,
        // so later width changes do not resize images.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int layoutWidth = recyclerView.getWidth();
                layoutWidth = layoutWidth - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
                // Five 19dp gaps are subtracted: each of the four images has a 19dp left margin,
                // plus one trailing gap. For example, at 1080px wide and 3x density: (1080 - 285)
                // / 4 = 198px wide, then 198 × 0.5625 gives 111px high, a 16:9 shape.
                mImageWidth = (layoutWidth - UiUtil.dp2px(19) * 5) / 4;
                mImageHeight = (int) (0.5625f * mImageWidth);
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == 0) {
            return R.layout.im_synthesize_travel_info;
        } else {
            return R.layout.im_synthesize_travel_info_bottom_text;
        }
    }
}
