/*
 * Collects a custom inspection record and hands it to CustomCheckAddViewModel.saveCheck. The
 * layout gets this activity and the view model as variables. The pickers write the check type
 * index, the date and the province/city into the view model, while item rows live as views and
 * attachments live in mFileList until saving. The attachment grid is built only after the first
 * layout gives it a width, and photo picking waits until camera and storage permission are
 * granted. Back and cancel both ask before leaving.
 */
package com.ixraro.sp.business.check.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.business.check.entity.CustomCheckAddEntity;
import com.ixraro.sp.business.check.vm.CustomCheckAddViewModel;
import com.ixraro.sp.business.main.entity.AreaEntity;
import com.ixraro.sp.common.image.ImageLoader;
import com.ixraro.sp.common.image.LoaderOption;
import com.ixraro.sp.common.media.picker.MediaPicker;
import com.ixraro.sp.common.media.picker.MimeType;
import com.ixraro.sp.common.media.picker.internal.entity.CaptureStrategy;
import com.ixraro.sp.common.media.preview.ImagePreviewActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.PermissionUtil;
import com.ixraro.sp.common.util.TimeUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.databinding.AcCustomCheckAddBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加自定义检查
 */
public class CustomCheckAddActivity extends BaseEnforceActivity<AcCustomCheckAddBinding, CustomCheckAddViewModel> {
    /**
     * Intent extra keys, as CustomCheckFragment.addCustomCheck puts them.
     */
    public static final String EXTRA_TASK_ID = "extra_task_id";
    /**
     * Name of the task, passed together with the id to setTask.
     */
    public static final String EXTRA_TASK_NAME = "extra_task_name";
    /**
     * 被检查对象类型，下标即类型值 0:演出 1：景区 2：酒店
     */
    private static final String[] CHECK_TYPES = {"演出", "景区", "酒店"};
    /**
     * Request code for the media picker, checked in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 100;
    /**
     * Request code for the camera and storage request made in pickPhoto.
     */
    private static final int REQUEST_PICK_PHOTO_PERMISSION = 4;
    /**
     * All three must be granted before the picker opens. When they are not, the camera permission
     * is checked on its own to choose which refusal to explain.
     */
    private static final String[] PERMISSION_PICK_PHOTO = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 附件，fileUrl 为本地路径
     */
    private final List<CustomCheckAddEntity.FileListBean> mFileList = new ArrayList<>();
    /**
     * Built on first use in pickCheckType and reused afterwards.
     */
    private OptionsPickerView<String> mCheckTypePickerView;
    /**
     * Built on first use in pickTime and reused afterwards.
     */
    private TimePickerView mTimePickerView;
    /**
     * 省市列表加载完成后是否弹出选择
     */
    private boolean mPickAreaOnLoad;
    /**
     * 附件格子的边长，布局完成后计算
     */
    private int mImageWidth;

    @Override
    protected SparseArray<Object> getVariable() {
        // Keys are BR variable ids, and each value is what the layout gets for that variable: this
        // activity for its click handlers and the view model for its bound fields.
        SparseArray<Object> binding = new SparseArray<>();
        binding.put(BR.view, this);
        binding.put(BR.viewModel, mViewModel);
        return binding;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        // keyboardEnable keeps the soft keyboard from covering the inputs and keeps it hidden on
        // entry, and fitsSystemWindows keeps the content below the status bar.
        ImmersionBar.with(this).barColor(R.color.checkColorPrimaryDark)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
        // 已检查为 1，须整改为 2
        mBinding.rgResult.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other checked id leaves the result unchanged.
            if (checkedId == R.id.rb_pass) {
                mViewModel.setCheckResult(1);
            } else if (checkedId == R.id.rb_no_pass) {
                mViewModel.setCheckResult(2);
            }
        });
        mBinding.gridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Inner width of the grid, excluding its padding.
                int width = mBinding.gridLayout.getWidth() - mBinding.gridLayout.getPaddingLeft()
                        - mBinding.gridLayout.getPaddingRight();
                // The width is 0 before the first layout pass, so the listener stays registered
                // until a real width arrives.
                if (width <= 0) {
                    return;
                }
                // 每行 5 格，格间 8dp
                mImageWidth = (width - UiUtil.dp2px(8) * 4) / 5;
                // Example for the cell size: with 360 px of inner width and dp2px(8) giving 24 px,
                // the cell is (360 - 96) / 5 = 52 px. The listener is then removed, so the size is
                // computed only once.
                mBinding.gridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The grid is first built here because the cell size is only known now.
                initFile();
            }
        });
    }

    @Override
    protected boolean loadData() {
        // Either extra may be missing, and both are passed on as they are.
        String taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        String taskName = getIntent().getStringExtra(EXTRA_TASK_NAME);
        // Also creates the record, so the two-way bound fields have somewhere to write.
        mViewModel.setTask(taskId, taskName);
        // The items of the chosen object type replace the item rows.
        mViewModel.getItemDatas().observe(this, datas -> {
            // Rows the user added or typed into are cleared as well.
            mBinding.llItem.removeAllViews();
            // A null list leaves no rows.
            if (datas != null) {
                for (CustomCheckAddEntity.ItemListBean bean : datas) {
                    addItemRow(bean.getCsciName(), bean.getCsciItem());
                }
            }
        });
        mViewModel.getAreaDatas().observe(this, datas -> {
            // Only a list that pickArea asked for opens the picker. The flag is cleared first so
            // later updates do not reopen it.
            if (mPickAreaOnLoad) {
                mPickAreaOnLoad = false;
                showAreaPicker(datas);
            }
        });
        return true;
    }

    public void cancel() {
        // Leaving goes through super.onBackPressed, because this class's own onBackPressed would
        // show the dialog again. Cancelling passes no action.
        DialogUtil.showConfirm(this, "提示", "您填写的内容不会被保存，确定要返回吗？", "确定",
                v -> CustomCheckAddActivity.super.onBackPressed(), "取消", null);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    //选择被检查对象类型
    public void pickCheckType() {
        if (mCheckTypePickerView == null) {
            mCheckTypePickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // options1 is the index into CHECK_TYPES and is sent as the type value; for
                // example, picking the second entry sends 1.
                mBinding.tvCheckType.setText(CHECK_TYPES[options1]);
                // Rows are rebuilt whenever getItemDatas changes, which loadData observes.
                mViewModel.getCheckModel(options1);
            }).build();
            mCheckTypePickerView.setPicker(Arrays.asList(CHECK_TYPES));
        }
        mCheckTypePickerView.show();
    }

    //选择检查时间
    public void pickTime() {
        if (mTimePickerView == null) {
            // The chosen date reaches the view model as yyyy-MM-dd text, without a time of day.
            mTimePickerView = new TimePickerBuilder(this, (date, v) ->
                    mViewModel.setCheckTime(TimeUtil.date2String(date, "yyyy-MM-dd"))).build();
        }
        mTimePickerView.show();
    }

    //选择所在省市，省市列表第一次用到时加载
    public void pickArea() {
        List<AreaEntity> areas = mViewModel.getAreaDatas().getValue();
        // When the list is empty or not yet loaded, the load starts here and the observer in
        // loadData shows the picker once the list arrives.
        if (ObjectUtil.isEmpty(areas)) {
            mPickAreaOnLoad = true;
            mViewModel.loadArea();
        } else {
            showAreaPicker(areas);
        }
    }

    private void showAreaPicker(List<AreaEntity> areas) {
        // An empty reply shows nothing. mPickAreaOnLoad is already cleared at that point, so the
        // next tap starts another load.
        if (ObjectUtil.isEmpty(areas)) {
            return;
        }
        List<String> provinces = new ArrayList<>();
        // cities runs parallel to provinces: cities.get(i) holds the city names of
        // provinces.get(i), with an empty list for a province that has no children.
        List<List<String>> cities = new ArrayList<>();
        for (AreaEntity province : areas) {
            provinces.add(province.getAreaName());
            List<String> names = new ArrayList<>();
            if (province.getChildren() != null) {
                for (AreaEntity city : province.getChildren()) {
                    names.add(city.getAreaName());
                }
            }
            cities.add(names);
        }
        // A new picker is built on each call, so it always shows the current list.
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String province = provinces.get(options1);
            List<String> names = cities.get(options1);
            // 没有下级城市时只有省
            String city = options2 < names.size() ? names.get(options2) : null;
            // The view model receives names, not area ids.
            mViewModel.setProvinceCity(province, city);
            mBinding.tvProvinceCity.setText(city == null ? province : province + " " + city);
        }).build();
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }

    //添加一条空的检查项目
    public void addItem(View view) {
        // Adds an empty row; the clicked view is not needed.
        addItemRow(null, null);
    }

    /**
     * 一条检查项目：检查名称、检查项目两个输入框和删除按钮，输入框存在行的 tag 中
     */
    private void addItemRow(String csciName, String csciItem) {
        // saveCheck reads each row's EditText[] tag back in child order, so items are submitted in
        // the order shown. Removing a row from llItem is enough to drop it from the save.
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);

        LinearLayout nameLine = new LinearLayout(this);
        nameLine.setGravity(Gravity.CENTER_VERTICAL);
        nameLine.setPadding(UiUtil.dp2px(13), UiUtil.dp2px(5), 0, 0);
        row.addView(nameLine);
        nameLine.addView(createItemLabel("检查名称"));
        EditText etName = createItemInput("请填写检查名称", csciName);
        // Width 0 with weight 1 lets the input take whatever space the label and the delete button
        // leave.
        nameLine.addView(etName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvDelete = new TextView(this);
        tvDelete.setText("删除");
        tvDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvDelete.setTextColor(0xFFF34F39);
        tvDelete.setPadding(UiUtil.dp2px(13), UiUtil.dp2px(8), UiUtil.dp2px(13), UiUtil.dp2px(8));
        // Deleting removes only the view, since the row exists nowhere else.
        tvDelete.setOnClickListener(v -> mBinding.llItem.removeView(row));
        nameLine.addView(tvDelete);

        LinearLayout itemLine = new LinearLayout(this);
        itemLine.setGravity(Gravity.CENTER_VERTICAL);
        itemLine.setPadding(UiUtil.dp2px(13), 0, UiUtil.dp2px(13), UiUtil.dp2px(5));
        row.addView(itemLine);
        itemLine.addView(createItemLabel("检查项目"));
        EditText etItem = createItemInput("请填写检查项目", csciItem);
        itemLine.addView(etItem, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        View divider = new View(this);
        divider.setBackgroundColor(0xFFE6E6E6);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(1));
        dividerParams.leftMargin = UiUtil.dp2px(13);
        row.addView(divider, dividerParams);

        // Index 0 is the name input and index 1 the item input, the order saveCheck relies on.
        row.setTag(new EditText[]{etName, etItem});
        mBinding.llItem.addView(row);
    }

    private TextView createItemLabel(String text) {
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(0xFF8C8C8C);
        label.setPadding(0, 0, UiUtil.dp2px(28), 0);
        return label;
    }

    private EditText createItemInput(String hint, String text) {
        EditText input = new EditText(this);
        input.setBackground(null);
        input.setHint(hint);
        input.setText(text);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        input.setTextColor(0xFF262626);
        input.setHintTextColor(0xFFBFBFBF);
        input.setPadding(0, UiUtil.dp2px(8), 0, UiUtil.dp2px(8));
        return input;
    }

    /**
     * 附件格子：缩略图（点击预览）带删除按钮，最后一格为添加
     */
    private void initFile() {
        mBinding.gridLayout.removeAllViews();
        // One cell per attachment plus the add cell, which is always last.
        int childCount = mFileList.size() + 1;
        for (int i = 0; i < childCount; i++) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    new ViewGroup.MarginLayoutParams(mImageWidth, mImageWidth));
            // Cells from the sixth one on start a new row and get a top gap, and every cell that
            // is not first in its row gets a left gap. Example: i = 5 sits in row 2, column 1, so
            // it gets a top margin only.
            if (i >= 5) {
                params.topMargin = UiUtil.dp2px(8);
            }
            if (i % 5 != 0) {
                params.leftMargin = UiUtil.dp2px(8);
            }
            if (i == childCount - 1) {
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The top and right padding line the add icon up with the thumbnails, which sit
                // 8dp in from the top-right corner to leave room for the delete badge.
                image.setPadding(0, UiUtil.dp2px(8), UiUtil.dp2px(8), 0);
                image.setImageResource(R.drawable.ic_upload_photo_add);
                image.setOnClickListener(v -> pickPhoto());
                mBinding.gridLayout.addView(image, params);
            } else {
                FrameLayout layout = new FrameLayout(this);
                mBinding.gridLayout.addView(layout, params);

                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = UiUtil.dp2px(8);
                layoutParams.topMargin = UiUtil.dp2px(8);
                ImageLoader.getInstance().loadImage(this, mFileList.get(i).getFileUrl(), imageView, new LoaderOption());
                // The captured index is fixed when the grid is built. It stays correct because
                // every deletion rebuilds the whole grid.
                final int fileIndex = i;
                imageView.setOnClickListener(v -> {
                    // The preview receives every path and opens at the tapped one.
                    String[] paths = new String[mFileList.size()];
                    for (int j = 0; j < paths.length; j++) {
                        paths[j] = mFileList.get(j).getFileUrl();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("extra_path_array", paths);
                    bundle.putInt("extra_selected_index", fileIndex);
                    ActivityUtil.startActivity(bundle, ImagePreviewActivity.class);
                });
                layout.addView(imageView, layoutParams);

                ImageView deleteImage = new ImageView(this);
                FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(UiUtil.dp2px(16), UiUtil.dp2px(16));
                deleteParams.gravity = Gravity.END | Gravity.TOP;
                deleteImage.setImageResource(R.drawable.ic_photo_delete);
                deleteImage.setOnClickListener(v -> {
                    // Removing the entry and then rebuilding keeps the cell indices in step with
                    // mFileList.
                    mFileList.remove(fileIndex);
                    initFile();
                });
                layout.addView(deleteImage, deleteParams);
            }
        }
    }

    private void pickPhoto() {
        // The picker opens only once camera and storage are granted.
        if (PermissionUtil.isGranted(PERMISSION_PICK_PHOTO)) {
            doPickPhoto();
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_PICK_PHOTO, REQUEST_PICK_PHOTO_PERMISSION);
        }
    }

    private void doPickPhoto() {
        // Each pick allows up to nine JPEG or PNG images, camera capture included, with captures
        // stored through the app's file provider authority. The returned paths are appended to the
        // ones already chosen.
        MediaPicker.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .capture(true)
                .countable(true)
                .maxSelectable(9)
                .spanCount(4)
                .captureStrategy(new CaptureStrategy(true, "com.ixraro.sp.fileprovider"))
                .forResult(REQUEST_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PICK_PHOTO_PERMISSION) {
            return;
        }
        // The full set is checked again instead of reading grantResults, so permissions granted
        // earlier still count. If the set is incomplete, a camera refusal is explained first and
        // storage second.
        if (PermissionUtil.isGranted(PERMISSION_PICK_PHOTO)) {
            doPickPhoto();
        } else if (!PermissionUtil.isGranted(Manifest.permission.CAMERA)) {
            showPermissionDialog(getString(R.string.permission_camera));
        } else {
            showPermissionDialog(getString(R.string.permission_storage));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            // Each path becomes an attachment named after its file name. The grid is rebuilt only
            // when at least one path came back.
            List<String> pathResult = MediaPicker.obtainPathResult(data);
            if (ObjectUtil.isNotEmpty(pathResult)) {
                for (String path : pathResult) {
                    CustomCheckAddEntity.FileListBean bean = new CustomCheckAddEntity.FileListBean();
                    bean.setFileUrl(path);
                    bean.setFileSname(new File(path).getName());
                    mFileList.add(bean);
                }
                initFile();
            }
        }
    }

    //提交
    public void saveCheck() {
        // Rows are read in on-screen order and both fields are trimmed. A row with only one of the
        // two fields filled in is still sent.
        List<CustomCheckAddEntity.ItemListBean> items = new ArrayList<>();
        int count = mBinding.llItem.getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child of llItem must be a row made by addItemRow, because its tag is cast to
            // EditText[].
            EditText[] inputs = (EditText[]) mBinding.llItem.getChildAt(i).getTag();
            String csciName = inputs[0].getText().toString().trim();
            String csciItem = inputs[1].getText().toString().trim();
            // 两项都没填的行不提交
            if (TextUtils.isEmpty(csciName) && TextUtils.isEmpty(csciItem)) {
                continue;
            }
            CustomCheckAddEntity.ItemListBean bean = new CustomCheckAddEntity.ItemListBean();
            bean.setCsciName(csciName);
            bean.setCsciItem(csciItem);
            items.add(bean);
        }
        // The view model writes the uploaded URLs into the beans it is given, so it gets copies:
        // the local paths stay here for another try if the save fails.
        List<CustomCheckAddEntity.FileListBean> files = new ArrayList<>();
        // Example: with two photos, two new beans carry the same path and name, so mFileList keeps
        // its own beans untouched by the upload.
        for (CustomCheckAddEntity.FileListBean file : mFileList) {
            CustomCheckAddEntity.FileListBean bean = new CustomCheckAddEntity.FileListBean();
            bean.setFileUrl(file.getFileUrl());
            bean.setFileSname(file.getFileSname());
            files.add(bean);
        }
        mViewModel.saveCheck(items, files);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_custom_check_add;
    }
}
