/*
 * Declares the view holder for a contract search result row: three text views of the
 * im_search_contract layout plus the bindable ContractSearchEntity and SearchContractAdapter. The
 * concrete subclass implements both setters and uses the adapter for row clicks. The static
 * inflate and bind methods create a binding for the layout or attach one to an existing view.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.business.main.adapter.SearchContractAdapter;
import com.ixraro.sp.business.main.entity.ContractSearchEntity;

public abstract class ImSearchContractBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContractName;
    @NonNull
    public final android.widget.TextView tvContractNum;
    @NonNull
    public final android.widget.TextView tvContractTime;
    /**
     * Null until setEntity is called; the subclass reads it both when rebinding the texts and when
     * a click arrives.
     */
    @Bindable
    protected ContractSearchEntity mEntity;
    /**
     * Null until setAdapter is called; the subclass checks it before passing a click on.
     */
    @Bindable
    protected SearchContractAdapter mAdapter;

    protected ImSearchContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContractName
        , android.widget.TextView tvContractNum
        , android.widget.TextView tvContractTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContractName = tvContractName;
        this.tvContractNum = tvContractNum;
        this.tvContractTime = tvContractTime;
    }
    public abstract void setEntity(@Nullable ContractSearchEntity Entity);
    @Nullable
    public ContractSearchEntity getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(@Nullable SearchContractAdapter Adapter);
    @Nullable
    public SearchContractAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ImSearchContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot controls whether the new row
        // is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImSearchContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImSearchContractBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_contract, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImSearchContractBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so no parent layout parameters apply and the caller must add the
        // returned view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImSearchContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImSearchContractBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_contract, null, false, bindingComponent);
    }
    public static ImSearchContractBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchContractBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from im_search_contract and casts the result to this type.
        return (ImSearchContractBinding)bind(bindingComponent, view, com.ixraro.sp.R.layout.im_search_contract);
    }
}
