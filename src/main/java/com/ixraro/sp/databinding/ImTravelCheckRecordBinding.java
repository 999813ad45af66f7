/*
 * Declares the views and bindable variables of a travel check record row, and the factories that
 * inflate or bind its layout. The setters are abstract and are implemented by
 * ImTravelCheckRecordBindingImpl, which pushes the entity's fields into the three text views.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.adapter.TravelCheckRecordAdapter;
import com.ixraro.sp.business.check.entity.TravelCheckRecordEntity;

public abstract class ImTravelCheckRecordBinding extends ViewDataBinding {

    /**
     * The getters return these fields; only the subclass setters change them and schedule a
     * rebind.
     */
    @Bindable
    protected TravelCheckRecordEntity mEntity;
    @Bindable
    protected TravelCheckRecordAdapter mAdapter;

    public final TextView tvName;
    public final TextView tvTaskName;
    public final TextView tvTime;

    protected ImTravelCheckRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvName, TextView tvTaskName, TextView tvTime) {
        // The subclass passes a local field count of 0, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTaskName = tvTaskName;
        this.tvTime = tvTime;
    }
    public abstract void setEntity(TravelCheckRecordEntity Entity);
    public TravelCheckRecordEntity getEntity() {
        return mEntity;
    }

    public abstract void setAdapter(TravelCheckRecordAdapter Adapter);
    public TravelCheckRecordAdapter getAdapter() {
        return mAdapter;
    }

    public static ImTravelCheckRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads use the default DataBindingComponent and delegate to the deprecated
        // overloads that take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImTravelCheckRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImTravelCheckRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_check_record, root, attachToRoot, bindingComponent);
    }
    public static ImTravelCheckRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImTravelCheckRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ImTravelCheckRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_travel_check_record, null, false, bindingComponent);
    }
    public static ImTravelCheckRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImTravelCheckRecordBinding bind(View view, Object bindingComponent) {
        // This binds an already inflated view, and the cast assumes the view came from the
        // im_travel_check_record layout.
        return (ImTravelCheckRecordBinding)bind(bindingComponent, view, R.layout.im_travel_check_record);
    }
}
