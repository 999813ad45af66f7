/*
 * Lets the user fill in and save a travel check for a company. The company, company type,
 * department and task ids come from the launching intent. The view model loads the topics for that
 * department and company type into the adapter, and saveData sends the ids with the adapter's
 * current data back to the view model. Photos are picked behind a permission check in
 * TravelCheckAddActivityPermissionsDispatcher, and the chosen paths go back to the adapter; the
 * back button always asks for confirmation before leaving.
 */
package com.ixraro.sp.business.check.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.WindowManager;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.base.widget.dialog.DialogUtil;
import com.ixraro.sp.business.check.adapter.TravelCheckAddAdapter;
import com.ixraro.sp.business.check.vm.TravelCheckAddViewModel;
import com.ixraro.sp.common.media.picker.MediaPicker;
import com.ixraro.sp.common.media.picker.MimeType;
import com.ixraro.sp.common.media.picker.internal.entity.CaptureStrategy;
import com.ixraro.sp.common.util.PermissionUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.AcTravelCheckAddBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 检查专题选择
 */
public class TravelCheckAddActivity extends BaseEnforceActivity<AcTravelCheckAddBinding, TravelCheckAddViewModel> {
    public static final String EXTRA_CHECK_COMPANY = "extra_check_company";
    public static final String EXTRA_COMPANY_TYPE = "extra_company_type";
    public static final String EXTRA_DEPARTMENT_ID = "extra_department_id";
    public static final String EXTRA_CHECK_TASK_ID = "extra_check_task_id";
    /**
     * Activity-result code for the media picker, kept apart from the dispatcher's permission
     * request code.
     */
    private static final int REQUEST_PHOTO = 100;

    private TravelCheckAddAdapter mAdapter;
    private String mCheckCompany;
    private String mCompanyType;
    private String mDepartmentId;
    private String mCheckTaskId;

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> binding = new SparseArray<>();
        binding.put(BR.view, this);
        return binding;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        ImmersionBar.with(this).barColor(R.color.checkColorPrimaryDark).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider between rows, inset 18dp on the left and 8dp on the right.
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration(1, 0xFFE6E6E6, UiUtil.dp2px(1));
        ((DividerItemDecoration) decoration).setLeftBroken(UiUtil.dp2px(18), -1);
        ((DividerItemDecoration) decoration).setRightBroken(UiUtil.dp2px(8), -1);
        mBinding.recyclerView.addItemDecoration(decoration);
        mAdapter = new TravelCheckAddAdapter(this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected boolean loadData() {
        // The ids are kept in fields because saveData needs them later, after the topics have
        // loaded.
        mCheckCompany = getIntent().getStringExtra(EXTRA_CHECK_COMPANY);
        mCompanyType = getIntent().getStringExtra(EXTRA_COMPANY_TYPE);
        mDepartmentId = getIntent().getStringExtra(EXTRA_DEPARTMENT_ID);
        mCheckTaskId = getIntent().getStringExtra(EXTRA_CHECK_TASK_ID);
        mViewModel.getTravelChecks().observe(this, datas -> {
            mAdapter.setNewDatas(datas);
        });
        mViewModel.getTopic(mDepartmentId, mCompanyType);
        return true;
    }

    /**
     * Passes the intent ids together with whatever the adapter holds at the moment of the call.
     */
    public void saveData() {
        mViewModel.saveData(mCheckCompany, mCompanyType, mDepartmentId, mCheckTaskId, mAdapter.getDatas());
    }

    public void cancel() {
        DialogUtil.showConfirm(this, "提示", "您填写的内容不会被保存，确定要返回吗？", "确定",
                v -> {
                    // Calls the base back handling directly, because calling onBackPressed here
                    // would reach the override below and open this dialog again.
                    TravelCheckAddActivity.super.onBackPressed();
                }, "取消", null);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    /**
     * Hands off to the dispatcher, which calls doPickPhoto at once if the camera and storage
     * permissions are held and requests them first otherwise.
     */
    public void pickPhoto() {
        TravelCheckAddActivityPermissionsDispatcher.doPickPhotoWithPermissionCheck(this);
    }

    /**
     * Opens the picker for JPEG and PNG only, with a camera option and numbered selection of up to
     * 9 images in a 4-column grid; captured photos go through the app's file provider authority.
     * It is package-private so the dispatcher can call it.
     */
    void doPickPhoto() {
        MediaPicker.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .capture(true)
                .countable(true)
                .maxSelectable(9)
                .spanCount(4)
                .captureStrategy(new CaptureStrategy(true, "com.ixraro.sp.fileprovider"))
                .forResult(REQUEST_PHOTO);
    }

    /**
     * Explains the camera permission if it is missing, and otherwise the storage permissions; if
     * all of them are held, no dialog is shown.
     */
    void onPickPhotoPermissionDenied() {
        if(!PermissionUtil.isGranted(Manifest.permission.CAMERA)) {
            showPermissionDialog(getString(R.string.permission_camera));
        } else if(!PermissionUtil.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showPermissionDialog(getString(R.string.permission_storage));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can either go on to doPickPhoto or report
        // the denial.
        TravelCheckAddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes; the paths chosen in the picker go to
        // the adapter.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            List<String> pathResult = MediaPicker.obtainPathResult(data);
            mAdapter.onPhotoBack(pathResult);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_travel_check_add;
    }
}
