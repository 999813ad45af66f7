/*
 * Offers five links, and each one opens WebActivity with a title and a page address. Every address
 * carries the company type and department id taken from this fragment's arguments. The two values
 * are copied into fields only in lazyLoadData, and every click handler reads them from there.
 */
package com.ixraro.sp.business.check.view;

import android.os.Bundle;
import android.view.View;

import com.ixraro.sp.R;
import com.ixraro.sp.business.web.WebActivity;
import com.ixraro.sp.common.util.ActivityUtil;
import com.ixraro.sp.mvvm.BaseEnforceFragment;

public class TravelCheckInfoFragment extends BaseEnforceFragment implements View.OnClickListener {

    private String mCompanyType;
    private String mDepartmentId;

    /**
     * Argument order is company type, then department id; TravelCheckListFragment.newInstance
     * takes the same two values in the opposite order.
     */
    public static TravelCheckInfoFragment newInstance(String companyType, String departmentId) {
        final TravelCheckInfoFragment fragment = new TravelCheckInfoFragment();
        // Keeping the values in arguments lets them survive recreation, when the fields start out
        // null again.
        final Bundle bundle = new Bundle();
        bundle.putString("companyType", companyType);
        bundle.putString("departmentId", departmentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ft_travel_check_info;
    }

    @Override
    protected void setupView(final Bundle savedInstanceState) {
        // All five rows share this fragment as their click listener and are told apart by view id
        // in onClick.
        getView().findViewById(R.id.tv_safe_rule).setOnClickListener(this);
        getView().findViewById(R.id.tv_safe_person).setOnClickListener(this);
        getView().findViewById(R.id.tv_safe_project).setOnClickListener(this);
        getView().findViewById(R.id.tv_safe_train).setOnClickListener(this);
        getView().findViewById(R.id.tv_safe_insurance).setOnClickListener(this);
    }

    @Override
    protected boolean lazyLoadData() {
        // Read here rather than in setupView. Until this runs, string concatenation writes a null
        // field into an address as the text "null".
        mCompanyType = getArguments().getString("companyType");
        mDepartmentId = getArguments().getString("departmentId");
        return true;
    }

    @Override
    public void onClick(final View v) {
        // Each id maps to one page; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.tv_safe_rule:
                safeRule();
                break;
            case R.id.tv_safe_person:
                safePerson();
                break;
            case R.id.tv_safe_project:
                safeProject();
                break;
            case R.id.tv_safe_train:
                safeTrain();
                break;
            case R.id.tv_safe_insurance:
                safeInsurance();
                break;
        }
    }

    /**
     * The values are joined directly into the query string. For example, a company type of 1 and a
     * department id of 42 give ?company_type=1&department_id=42.
     */
    public void safeRule() {
        final String url = "https://app-static.12301.cn/jgpt/product/html/checkRule.html?company_type=" + mCompanyType +
                "&department_id=" + mDepartmentId;
        final Bundle bundle = new Bundle();
        // The title and the address go under the keys extra_title and extra_url, in the bundle
        // passed to WebActivity through ActivityUtil.
        bundle.putString("extra_title", "安全管理制度");
        bundle.putString("extra_url", url);
        ActivityUtil.startActivity(bundle, WebActivity.class);
    }

    /**
     * Same steps as safeRule; only the page path and the title differ.
     */
    public void safePerson() {
        final String url = "https://app-static.12301.cn/jgpt/product/html/checkPerson.html?company_type=" +
                mCompanyType + "&department_id=" + mDepartmentId;
        final Bundle bundle = new Bundle();
        bundle.putString("extra_title", "安全责任人");
        bundle.putString("extra_url", url);
        ActivityUtil.startActivity(bundle, WebActivity.class);
    }

    /**
     * Same steps as safeRule, with the plan page and its title.
     */
    public void safeProject() {
        final String url = "https://app-static.12301.cn/jgpt/product/html/checkPlan.html?company_type=" +
                mCompanyType + "&department_id=" + mDepartmentId;
        final Bundle bundle = new Bundle();
        bundle.putString("extra_title", "安全应急预案");
        bundle.putString("extra_url", url);
        ActivityUtil.startActivity(bundle, WebActivity.class);
    }

    /**
     * Same steps as safeRule, with the activity page and its title.
     */
    public void safeTrain() {
        final String url = "https://app-static.12301.cn/jgpt/product/html/checkActivity.html?company_type=" +
                mCompanyType + "&department_id=" + mDepartmentId;
        final Bundle bundle = new Bundle();
        bundle.putString("extra_title", "安全演练和培训");
        bundle.putString("extra_url", url);
        ActivityUtil.startActivity(bundle, WebActivity.class);
    }

    /**
     * Same steps as safeRule, with the insurance page and its title.
     */
    public void safeInsurance() {
        final String url = "https://app-static.12301.cn/jgpt/product/html/checkInsurance.html?company_type=" +
                mCompanyType + "&department_id=" + mDepartmentId;
        final Bundle bundle = new Bundle();
        bundle.putString("extra_title", "旅行社责任险");
        bundle.putString("extra_url", url);
        ActivityUtil.startActivity(bundle, WebActivity.class);
    }
}
