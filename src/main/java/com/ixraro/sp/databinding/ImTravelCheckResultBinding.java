/*
 * Declares the entity and index variables and the photo grid of a travel check result row, plus
 * factories that inflate or bind the im_travel_check_result layout. ImTravelCheckResultBindingImpl
 * supplies the setters that turn these values into view updates.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.entity.TravelCheckResultEntity;

public abstract class ImTravelCheckResultBinding extends ViewDataBinding {

    /**
     * Only the subclass setters assign these fields, marking them dirty and requesting a rebind.
     */
    @Bindable
    protected TravelCheckResultEntity mEntity;
    @Bindable
    protected Integer mIndex;

    /**
     * This is the only bound view exposed here; the title, status and reason texts stay private to
     * the subclass.
     */
    public final GridLayout gridLayout;

    protected ImTravelCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GridLayout gridLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
    }
    public abstract void setEntity(TravelCheckResultEntity Entity);
    public TravelCheckResultEntity getEntity() {
        return mEntity;
    }

    public abstract void setIndex(Integer Index);
    public Integer getIndex() {
        return mIndex;
    }

    public static ImTravelCheckResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImTravelCheckResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImTravelCheckResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_check_result, root, attachToRoot, bindingComponent);
    }
    public static ImTravelCheckResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImTravelCheckResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller adds the root view.
        return (ImTravelCheckResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_check_result, null, false, bindingComponent);
    }
    public static ImTravelCheckResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImTravelCheckResultBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a view inflated from im_travel_check_result.
        return (ImTravelCheckResultBinding)bind(bindingComponent, view, R.layout.im_travel_check_result);
    }
}
