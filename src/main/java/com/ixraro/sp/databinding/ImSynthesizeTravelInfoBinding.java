/*
 * Gives typed access to the travel-info item layout, which exposes a single title TextView
 * together with a bindable entity and adapter. A concrete subclass implements the setters and
 * decides how the title is filled. The static inflate and bind methods create or attach a binding
 * for the im_synthesize_travel_info layout.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.ixraro.sp.business.synthesize.adapter.SynthesizeTravelInfoAdapter;
import com.ixraro.sp.business.synthesize.entity.SynthesizeTravelInfoEntity;

public abstract class ImSynthesizeTravelInfoBinding extends ViewDataBinding {
    public final TextView tvTitle;
    /**
     * The subclass setters assign these fields, and the getters here return them unchanged.
     */
    @Bindable
    protected SynthesizeTravelInfoEntity mEntity;
    @Bindable
    protected SynthesizeTravelInfoAdapter mAdapter;
    /**
     * The title view is fixed at construction. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected ImSynthesizeTravelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setEntity(SynthesizeTravelInfoEntity Entity);
    public SynthesizeTravelInfoEntity getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(SynthesizeTravelInfoAdapter Adapter);
    public SynthesizeTravelInfoAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * The non-deprecated overloads use the default DataBindingComponent and forward to the
     * overloads that take a component.
     */
    public static ImSynthesizeTravelInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSynthesizeTravelInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImSynthesizeTravelInfoBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_synthesize_travel_info, root, attachToRoot, bindingComponent);
    }
    public static ImSynthesizeTravelInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSynthesizeTravelInfoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null root and attachToRoot set to false, the inflated view has no parent. The
        // caller must attach binding.getRoot() itself.
        return (ImSynthesizeTravelInfoBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_synthesize_travel_info, null, false, bindingComponent);
    }
    public static ImSynthesizeTravelInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSynthesizeTravelInfoBinding bind(android.view.View view, Object bindingComponent) {
        // The cast succeeds only if the view is the root of an inflated im_synthesize_travel_info
        // layout.
        return (ImSynthesizeTravelInfoBinding)bind(bindingComponent, view, com.ixraro.sp.R.layout.im_synthesize_travel_info);
    }
}
