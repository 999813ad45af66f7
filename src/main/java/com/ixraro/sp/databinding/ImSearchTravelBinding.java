/*
 * Gives typed access to the travel search row layout: an icon image, an address text and a name
 * text, plus a bindable adapter and entity. A concrete subclass implements the setters and the
 * view refresh. The static inflate and bind methods create or attach a binding for the
 * im_search_travel layout.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.sp.business.main.adapter.SearchTravelAdapter;
import com.ixraro.sp.business.main.entity.TravelSearchEntity;

public abstract class ImSearchTravelBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvAddress;
    public final TextView tvName;
    /**
     * The subclass setters assign these fields, and the getters return them unchanged. The adapter
     * is kept for click handling and the entity supplies the texts.
     */
    @Bindable
    protected SearchTravelAdapter mAdapter;
    @Bindable
    protected TravelSearchEntity mEntity;
    /**
     * The three views are passed in as found in the layout and stay fixed for the binding's
     * lifetime.
     */
    protected ImSearchTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
        TextView tvAddress, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }
    public abstract void setAdapter(SearchTravelAdapter Adapter);
    public SearchTravelAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setEntity(TravelSearchEntity Entity);
    public TravelSearchEntity getEntity() {
        return mEntity;
    }
    /**
     * This overload uses the default DataBindingComponent and forwards to the deprecated variant
     * that takes a component explicitly.
     */
    public static ImSearchTravelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchTravelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImSearchTravelBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_travel, root, attachToRoot, bindingComponent);
    }
    public static ImSearchTravelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchTravelBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot set to false inflates the row detached. The caller must
        // add binding.getRoot() to a parent itself.
        return (ImSearchTravelBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_travel, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated im_search_travel layout, otherwise the cast to this
     * type fails.
     */
    public static ImSearchTravelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchTravelBinding bind(android.view.View view, Object bindingComponent) {
        return (ImSearchTravelBinding)bind(bindingComponent, view, com.ixraro.sp.R.layout.im_search_travel);
    }
}
