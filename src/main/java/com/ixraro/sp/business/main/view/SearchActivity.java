/*
 * Runs a typed search screen: a two-level spinner picks a category and a field, the text box
 * supplies the query, and the keyboard's search action hands both to the view model. Results come
 * back on one LiveData per category. Each observer either replaces the list and puts that
 * category's adapter on the single recycler view, or, during load-more, appends a page or marks
 * the end. The mIsLoadMore flag is set before each request and tells the observers and showError
 * which case they are in. mSearchedSpinner and mSearchContent keep the last submitted query, so
 * paging continues it even after the spinner changes.
 */
package com.ixraro.sp.business.main.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixraro.sp.BR;
import com.ixraro.sp.R;
import com.ixraro.sp.business.main.adapter.SearchContractAdapter;
import com.ixraro.sp.business.main.adapter.SearchGuideAdapter;
import com.ixraro.sp.business.main.adapter.SearchTeamAdapter;
import com.ixraro.sp.business.main.adapter.SearchTravelAdapter;
import com.ixraro.sp.business.main.vm.SearchViewModel;
import com.ixraro.sp.common.util.KeyboardUtil;
import com.ixraro.sp.common.util.ObjectUtil;
import com.ixraro.sp.common.util.UiUtil;
import com.ixraro.sp.common.widget.recyclerview.DividerItemDecoration;
import com.ixraro.sp.databinding.AcSearchBinding;
import com.ixraro.sp.mvvm.BaseEnforceActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SearchActivity extends BaseEnforceActivity<AcSearchBinding, SearchViewModel>
        implements SearchSpinner.OnSpinnerSelectedListener,
        TextWatcher,
        TextView.OnEditorActionListener,
        View.OnFocusChangeListener,
        OnLoadMoreListener {
    private SearchSpinner mSpinner;
    private SearchGuideAdapter mGuideAdapter;
    private SearchTravelAdapter mTravelAdapter;
    private SearchContractAdapter mContractAdapter;
    private SearchTeamAdapter mTeamAdapter;

    /**
     * True while the pending request is a next-page load; doSearch sets it false and onLoadMore
     * sets it true before calling the view model.
     */
    private boolean mIsLoadMore;
    /**
     * Current spinner choice as {category index, field index}. A field of -1 means none is chosen
     * yet, and doSearch rejects that.
     */
    private int[] mSelectedSpinner = new int[]{0, -1};
    /**
     * Choice of the last submitted search, which onLoadMore reuses; doSearch stores a clone, so
     * later spinner picks never change the paging query.
     */
    private int[] mSearchedSpinner = mSelectedSpinner;
    private String mSearchContent;

    @Override
    protected SparseArray<Object> getVariable() {
        SparseArray<Object> variable = new SparseArray<>();
        variable.put(BR.view, this);
        variable.put(BR.viewModel, mViewModel);
        return variable;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(1, 0xffe6e6e6, UiUtil.dp2px(1));
        decoration.setLeftBroken(UiUtil.dp2px(10));
        decoration.setRightBroken(UiUtil.dp2px(10));
        mBinding.recyclerView.addItemDecoration(decoration);
        // The text box drives the clear icon through its text and focus callbacks, and starts a
        // search from the keyboard's search key.
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.etSearch.setOnEditorActionListener(this);
        mBinding.etSearch.setOnFocusChangeListener(this);
        mSpinner = new SearchSpinner(this);
        mSpinner.setListener(this);
    }

    @Override
    protected boolean loadData() {
        // The adapters are built before the observers are registered, because every observer uses
        // one of them.
        mGuideAdapter = new SearchGuideAdapter(this);
        mTravelAdapter = new SearchTravelAdapter(this);
        mContractAdapter = new SearchContractAdapter(this);
        mTeamAdapter = new SearchTeamAdapter(this);
        // Each of the four observers follows the same pattern. During load-more, an empty page
        // ends paging and a non-empty page is appended. Otherwise the list replaces the adapter's
        // data, the no-more state is reset so paging can start again, and this category's adapter
        // is put on the shared recycler view.
        mViewModel.getGuideSearchData().observe(this, list -> {
            if (mIsLoadMore) {
                if (ObjectUtil.isEmpty(list)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mGuideAdapter.addDatas(list);
                }
            } else {
                mBinding.refreshLayout.setNoMoreData(false);
                mGuideAdapter.setNewDatas(list);
                mBinding.recyclerView.setAdapter(mGuideAdapter);
            }
        });
        mViewModel.getTravelSearchData().observe(this, list -> {
            if (mIsLoadMore) {
                if (ObjectUtil.isEmpty(list)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mTravelAdapter.addDatas(list);
                }
            } else {
                mBinding.refreshLayout.setNoMoreData(false);
                mTravelAdapter.setNewDatas(list);
                mBinding.recyclerView.setAdapter(mTravelAdapter);
            }
        });
        mViewModel.getContractSearchData().observe(this, list -> {
            if (mIsLoadMore) {
                if (ObjectUtil.isEmpty(list)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mContractAdapter.addDatas(list);
                }
            } else {
                mBinding.refreshLayout.setNoMoreData(false);
                mContractAdapter.setNewDatas(list);
                mBinding.recyclerView.setAdapter(mContractAdapter);
            }
        });
        mViewModel.getTeamSearchData().observe(this, list -> {
            if (mIsLoadMore) {
                if (ObjectUtil.isEmpty(list)) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mTeamAdapter.addDatas(list);
                }
            } else {
                mBinding.refreshLayout.setNoMoreData(false);
                mTeamAdapter.setNewDatas(list);
                mBinding.recyclerView.setAdapter(mTeamAdapter);
            }
        });
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_search;
    }

    public void showSpinner() {
        // Opens the popup under the search bar, with the current choice highlighted.
        mSpinner.show(mBinding.llSearchContainer, mSelectedSpinner);
    }

    public void clearInput() {
        mBinding.etSearch.setText("");
    }

    public void cancel() {
        finish();
    }

    @Override
    public void onSpinnerSelected(int[] position, String type, String hint) {
        // Keeps the new choice but does not search. It clears the typed text and sets the hint for
        // the chosen field.
        mSelectedSpinner = position;
        mBinding.tvSearchType.setText(type);
        mBinding.etSearch.setText("");
        mBinding.etSearch.setHint("请输入" + hint);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The clear icon shows only when the box has focus and is non-empty; for example, leaving
        // the box while it holds "abc" hides the icon.
        mBinding.ivDelete.setVisibility(hasFocus && mBinding.etSearch.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing shows the icon whenever the box is non-empty, whether or not it has focus.
        mBinding.ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Making the container focusable gives focus somewhere to go when the text box clears
            // it. The keyboard is hidden before the search runs.
            mBinding.llSearchContainer.setFocusable(true);
            mBinding.llSearchContainer.setFocusableInTouchMode(true);
            mBinding.etSearch.clearFocus();
            KeyboardUtil.hideSoftInput(mBinding.etSearch);
            doSearch();
            return true;
        }
        return false;
    }

    private void doSearch() {
        // For example, the initial choice {0, -1} stops here until a field is picked in the
        // spinner.
        if (mSelectedSpinner[0] < 0 || mSelectedSpinner[1] < 0) {
            showError("请选择搜索类型");
            return;
        }
        mSearchContent = mBinding.etSearch.getText().toString();
        if (ObjectUtil.isEmpty(mSearchContent)) {
            showError("请输入搜索内容");
            return;
        }
        // A new search resets paging: with mIsLoadMore false, the observer replaces the list
        // instead of appending to it.
        mIsLoadMore = false;
        mSearchedSpinner = mSelectedSpinner.clone();
        mViewModel.doSearch(mSearchedSpinner, mSearchContent, mIsLoadMore);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadMore = true;
        // Repeats the last submitted query, not the current text in the box, so the next page
        // matches the results on screen.
        mViewModel.doSearch(mSearchedSpinner, mSearchContent, mIsLoadMore);
    }

    @Override
    protected void showError(String error) {
        // A failed page load first ends the footer's loading state as unsuccessful, then the error
        // is shown.
        if (mIsLoadMore) {
            mBinding.refreshLayout.finishLoadMore(false);
        }
        super.showError(error);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation pair is applied right after finish(), which is when it takes effect.
        overridePendingTransition(R.anim.common_activity_stay, R.anim.common_activity_bottom_out);
    }
}
