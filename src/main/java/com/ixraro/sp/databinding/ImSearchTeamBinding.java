/*
 * Gives typed access to the team search row layout: seven fixed TextView references plus a
 * bindable entity and a bindable adapter. A concrete subclass supplies the setters and the refresh
 * logic. The static inflate and bind methods create or attach a binding for the im_search_team
 * layout.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.ixraro.sp.business.main.adapter.SearchTeamAdapter;
import com.ixraro.sp.business.main.entity.TeamSearchEntity;

public abstract class ImSearchTeamBinding extends ViewDataBinding {
    public final TextView tvBackTime;
    public final TextView tvDay;
    public final TextView tvGoTime;
    public final TextView tvPersonNum;
    public final TextView tvReportTime;
    public final TextView tvTeamNum;
    public final TextView tvTeamPersonName;
    /**
     * The entity supplies the row's text and the adapter receives clicks. The protected fields are
     * written only by the subclass setters, and the getters here just return them.
     */
    @Bindable
    protected TeamSearchEntity mEntity;
    @Bindable
    protected SearchTeamAdapter mAdapter;
    /**
     * The subclass passes the views in the order given here. Swapping two arguments of the same
     * TextView type would compile, but the text would land in the wrong views.
     */
    protected ImSearchTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBackTime,
        TextView tvDay, TextView tvGoTime, TextView tvPersonNum, TextView tvReportTime, TextView tvTeamNum,
        TextView tvTeamPersonName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBackTime = tvBackTime;
        this.tvDay = tvDay;
        this.tvGoTime = tvGoTime;
        this.tvPersonNum = tvPersonNum;
        this.tvReportTime = tvReportTime;
        this.tvTeamNum = tvTeamNum;
        this.tvTeamPersonName = tvTeamPersonName;
    }
    public abstract void setEntity(TeamSearchEntity Entity);
    public TeamSearchEntity getEntity() {
        return mEntity;
    }
    public abstract void setAdapter(SearchTeamAdapter Adapter);
    public SearchTeamAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Overloads without a component use the app's default DataBindingComponent and then delegate
     * to the deprecated overloads that take one.
     */
    public static ImSearchTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchTeamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that inflating im_search_team yields an ImSearchTeamBinding. This holds
        // only while that layout is a data-binding layout of this type.
        return (ImSearchTeamBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_team, root, attachToRoot, bindingComponent);
    }
    public static ImSearchTeamBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchTeamBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the view is inflated detached (null root, attachToRoot false). The
        // caller must add binding.getRoot() to a parent itself.
        return (ImSearchTeamBinding)ViewDataBinding.inflateInternal(inflater, com.ixraro.sp.R.layout.im_search_team, null, false, bindingComponent);
    }
    public static ImSearchTeamBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImSearchTeamBinding bind(android.view.View view, Object bindingComponent) {
        // The view passed in must be the root of an inflated im_search_team layout, otherwise the
        // cast to this type fails.
        return (ImSearchTeamBinding)bind(bindingComponent, view, com.ixraro.sp.R.layout.im_search_team);
    }
}
