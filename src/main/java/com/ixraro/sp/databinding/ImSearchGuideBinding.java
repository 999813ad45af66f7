/*
 * Declares the view holder for a guide search result row: the avatar image and three text views of
 * the im_search_guide layout, plus the bindable GuideSearchEntity and SearchGuideAdapter. A
 * concrete subclass implements both setters and updates the views. The static inflate and bind
 * methods create a binding for the layout or attach one to an existing view.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixraro.sp.business.main.adapter.SearchGuideAdapter;
import com.ixraro.sp.business.main.entity.GuideSearchEntity;

public abstract class ImSearchGuideBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvGuideInfo;
    @NonNull
    public final android.widget.TextView tvGuideNum;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Null until a subclass's setEntity runs; getEntity returns the last value set.
     */
    @Bindable
    protected GuideSearchEntity mEntity;
    /**
     * Null until setAdapter runs; getAdapter exposes the same reference.
     */
    @Bindable
    protected SearchGuideAdapter mAdapter;

    protected ImSearchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvGuideInfo
        , android.widget.TextView tvGuideNum
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvGuideInfo = tvGuideInfo;
        this.tvGuideNum = tvGuideNum;
        this.tvName = tvName;
    }
    public abstract void setEntity(@Nullable GuideSearchEntity Entity);
    @Nullable
    public GuideSearchEntity getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(@Nullable SearchGuideAdapter Adapter);
    @Nullable
    public SearchGuideAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ImSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the row is added to
        // root or only takes its layout parameters from it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImSearchGuideBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the caller to place the root view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImSearchGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ImSearchGuideBinding>inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_guide, null, false, bindingComponent);
    }
    public static ImSearchGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchGuideBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from im_search_guide and casts the binding to this
        // type.
        return (ImSearchGuideBinding)bind(bindingComponent, view, com.ixraro.sp.R.layout.im_search_guide);
    }
}
