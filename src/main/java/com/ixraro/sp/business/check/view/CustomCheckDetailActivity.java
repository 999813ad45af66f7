/*
 * Shows the detail of one custom check: it reads the check id and name from the launching intent,
 * puts the name in the header and asks the view model to fetch the detail. When the observed
 * detail arrives, initItem and initFile rebuild two tables by hand from the item list and the file
 * list. Each table is cleared first, so a repeated emission replaces its rows rather than adding
 * to them. A tap on a file row opens an image preview or a document viewer, chosen by the type of
 * the file URL.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.CustomCheckDetailEntity;
import com.ixraro.sp.business.check.vm.CustomCheckDetailViewModel;
import com.ixraro.sp.common.file.FileOpenActivity;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.FileUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.constant.PathConstant;
import com.ixraro.sp.databinding.AcCustomCheckDetailBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 自定义检查详情
 */
public class CustomCheckDetailActivity extends BaseEnforceActivity<AcCustomCheckDetailBinding, CustomCheckDetailViewModel> {
    /**
     * Intent extra keys that callers use to pass the id of the check to fetch and the name shown
     * as the title.
     */
    public static final String EXTRA_CHECK_ID = "extra_check_id";
    public static final String EXTRA_CHECK_NAME = "extra_check_name";

    /**
     * Exposes this activity and the view model to the data-binding layout under the BR.view and
     * BR.viewModel variables.
     */
    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> binding = new SparseArray<>();
        binding.put(BR.view, this);
        binding.put(BR.viewModel, mViewModel);
        return binding;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // Colors the status bar in the check theme color with dark status text, keeps the soft
        // keyboard hidden and fits the content below the system bars.
        ImmersionBar.with(this).barColor(R.color.checkColorPrimaryDark).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();

    }

    @Override
    protected boolean loadData() {
        String checkId = getIntent().getStringExtra(EXTRA_CHECK_ID);
        String checkName = getIntent().getStringExtra(EXTRA_CHECK_NAME);
        mBinding.headerView.setTitle(checkName);
        // The observer is registered before the fetch so that the result of getCustomCheckDetail
        // is delivered here; a null detail leaves both tables as they are.
        mViewModel.getCustomCheckDetailData().observe(this, data -> {
            if (data != null) {
                // 检查事项
                initItem(data.getItemList());
                // 检查文件
                initFile(data.getFileList());
            }
        });
        mViewModel.getCustomCheckDetail(checkId);
        return true;
    }

    /**
     * Builds two table rows per check item, a name row and an item row, each a grey label beside a
     * one-line value that takes the remaining width. A 1dp divider, inset 13dp on both sides, goes
     * between items but not before the first one, so three items give 3 × 2 rows plus 2 dividers,
     * eight children in all.
     */
    private void initItem(List<CustomCheckDetailEntity.ItemListBean> itemList) {
        // Cleared before the empty check so that an empty or missing list also removes the rows
        // from an earlier emission.
        mBinding.tlItem.removeAllViews();
        if (ObjectUtil.isEmpty(itemList)) {
            return;
        }
        int size = itemList.size();
        for (int i = 0; i < size; i++) {
            CustomCheckDetailEntity.ItemListBean entity = itemList.get(i);
            if (i != 0) {
                View divider = new View(this);
                divider.setBackgroundColor(0xFFE6E6E6);
                TableLayout.LayoutParams dividerParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(1));
                dividerParams.leftMargin = dividerParams.rightMargin = UiUtil.dp2px(13);
                mBinding.tlItem.addView(divider, dividerParams);
            }
            // The first row gets only top padding and the second only bottom padding, so each item
            // has 13dp above it, 8dp between its two rows and 13dp below it.
            TableRow row = new TableRow(this);
            row.setPadding(0, UiUtil.dp2px(13), 0, 0);
            mBinding.tlItem.addView(row);

            TextView txtNameKey = new TextView(this);
            txtNameKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txtNameKey.setTextColor(0xFF8C8C8C);
            txtNameKey.setPadding(UiUtil.dp2px(13), 0, UiUtil.dp2px(28), 0);
            txtNameKey.setText("检查名称");
            row.addView(txtNameKey, new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView txtNameValue = new TextView(this);
            txtNameValue.setMaxLines(1);
            txtNameValue.setEllipsize(TextUtils.TruncateAt.END);
            txtNameValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txtNameValue.setTextColor(0xFF262626);
            txtNameValue.setPadding(0, 0, UiUtil.dp2px(13), 0);
            txtNameValue.setText(entity.getCsciName());
            // Width 0 with weight 1 lets the value fill whatever the wrap-content label leaves, so
            // a long name is cut with an ellipsis instead of widening the row.
            row.addView(txtNameValue, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TableRow row2 = new TableRow(this);
            row2.setPadding(0, UiUtil.dp2px(8), 0, UiUtil.dp2px(13));
            mBinding.tlItem.addView(row2);

            TextView txtItemKey = new TextView(this);
            txtItemKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txtItemKey.setTextColor(0xFF8C8C8C);
            txtItemKey.setPadding(UiUtil.dp2px(13), 0, UiUtil.dp2px(28), 0);
            txtItemKey.setText("检查项目");
            row2.addView(txtItemKey, new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView txtItemValue = new TextView(this);
            txtItemValue.setMaxLines(1);
            txtItemValue.setEllipsize(TextUtils.TruncateAt.END);
            txtItemValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txtItemValue.setTextColor(0xFF262626);
            txtItemValue.setPadding(0, 0, UiUtil.dp2px(13), 0);
            txtItemValue.setText(entity.getCsciItem());
            row2.addView(txtItemValue, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Builds one row per file: a 50dp square icon followed by the file's name on up to two lines.
     * The URL's type picks both the icon and the click action. A URL that is not an image, Word or
     * PDF file gets an empty icon and a row with no click listener.
     */
    private void initFile(List<CustomCheckDetailEntity.FileListBean> fileList) {
        // Cleared first so each emission replaces the earlier file rows, including when the new
        // list is empty.
        mBinding.tlFile.removeAllViews();
        if (ObjectUtil.isEmpty(fileList)) {
            return;
        }
        int size = fileList.size();
        for (int i = 0; i < size; i++) {
            CustomCheckDetailEntity.FileListBean bean = fileList.get(i);
            TableRow row = new TableRow(this);
            row.setPadding(0, 0, 0, UiUtil.dp2px(13));
            mBinding.tlFile.addView(row);

            String fileUrl = bean.getFileUrl();
            ImageView imagePhoto = new ImageView(this);
            imagePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An image shows its own thumbnail cropped to the square, and a tap opens the preview
            // on a one-element path array with index 0 selected.
            if (FileUtil.isImage(fileUrl)) {
                LoaderOption option = new LoaderOption();
                ImageLoader.getInstance().loadImage(this, fileUrl, imagePhoto, option);
                row.setOnClickListener(view -> {
                    // 点击预览图片
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("extra_path_array", new String[]{fileUrl});
                    bundle.putInt("extra_selected_index", 0);
                    ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
                });
            } else if (FileUtil.isWord(fileUrl)) {
                imagePhoto.setImageResource(R.drawable.ic_word);
                row.setOnClickListener(view -> {
                    // 点击打开文档
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_save_path", PathConstant.ENFORCE_PACKAGE_DOCUMENT);
                    bundle.putString("extra_tbs_temp_path", PathConstant.ENFORCE_PACKAGE_TBS);
                    bundle.putString("extra_file_name", bean.getFileSname());
                    bundle.putString("extra_file_url", fileUrl);
                    ActivityUtil.startActivity(bundle, FileOpenActivity.class);
                });
            } else if (FileUtil.isPdf(fileUrl)) {
                imagePhoto.setImageResource(R.drawable.ic_pdf);
                row.setOnClickListener(view -> {
                    // 点击打开文档
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_save_path", PathConstant.ENFORCE_PACKAGE_DOCUMENT);
                    bundle.putString("extra_tbs_temp_path", PathConstant.ENFORCE_PACKAGE_TBS);
                    bundle.putString("extra_file_name", bean.getFileSname());
                    bundle.putString("extra_file_url", fileUrl);
                    ActivityUtil.startActivity(bundle, FileOpenActivity.class);
                });
            }
            row.addView(imagePhoto, new TableRow.LayoutParams(UiUtil.dp2px(50), UiUtil.dp2px(50)));

            TextView txtName = new TextView(this);
            // Match-parent height with centre gravity lines the name up vertically with the 50dp
            // icon, and weight 1 gives it the width left after the icon and its 13dp margins.
            TableRow.LayoutParams nameParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            nameParams.leftMargin = nameParams.rightMargin = UiUtil.dp2px(13);
            txtName.setMaxLines(2);
            txtName.setEllipsize(TextUtils.TruncateAt.END);
            txtName.setGravity(Gravity.CENTER_VERTICAL);
            txtName.setTextColor(0xFF262626);
            txtName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txtName.setText(bean.getFileSname());
            row.addView(txtName, nameParams);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_custom_check_detail;
    }
}
