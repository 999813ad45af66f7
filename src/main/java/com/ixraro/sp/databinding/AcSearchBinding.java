/*
 * Declares the typed binding for the ac_search layout. It holds final references to the seven
 * exposed views, plus the bindable SearchActivity and SearchViewModel assigned by the subclass's
 * setters. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.ac_search, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.view.SearchActivity;
import com.ixraro.sp.business.main.vm.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so that the concrete subclass supplies setView, setViewModel and the binding passes,
 * while callers work with this type.
 */
public abstract class AcSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llSearchContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSearchType;
    /**
     * The subclass reads mView only when a click happens, and mViewModel supplies the noDataFlag
     * LiveData.
     */
    @Bindable
    protected SearchActivity mView;
    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the view
     * arguments come from the subclass's mapped binding array.
     */
    protected AcSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, ImageView ivDelete, LinearLayout llSearchContainer
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCancel
        , TextView tvSearchType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.llSearchContainer = llSearchContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
        this.tvSearchType = tvSearchType;
    }

    public abstract void setView(@Nullable SearchActivity View);

    @Nullable
    public SearchActivity getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.ac_search producing an AcSearchBinding.
        return (AcSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_search, root, attachToRoot, component);
    }

    @NonNull
    public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the layout is inflated unattached.
        return (AcSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ac_search, null, false, component);
    }

    @NonNull
    public static AcSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from ac_search instead of inflating a new one.
        return (AcSearchBinding)bind(component, view, R.layout.ac_search);
    }
}
