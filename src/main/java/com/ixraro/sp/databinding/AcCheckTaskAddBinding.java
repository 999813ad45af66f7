/*
 * Declares the binding for the task-creation layout, exposing its task-name EditText and label
 * TextView and holding two bindable variables, the activity and the view model. Each inflate and
 * bind helper resolves to the same layout resource, and the overloads without a component pass
 * DataBindingUtil's default component. The setters are left to a subclass, which stores the value
 * and schedules a rebind.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.check.view.CheckTaskAddActivity;
import com.ixraro.sp.business.check.vm.CheckTaskAddViewModel;

public abstract  class AcCheckTaskAddBinding extends ViewDataBinding {
    @Bindable
    protected CheckTaskAddActivity mView;
    @Bindable
    protected CheckTaskAddViewModel mViewModel;
    public final EditText etTaskName;
    public final TextView tvTaskNameLabel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, handed straight to
     * the base class.
     */
    protected AcCheckTaskAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etTaskName, TextView tvTaskNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTaskName = etTaskName;
        this.tvTaskNameLabel = tvTaskNameLabel;
    }
    public abstract void setView(CheckTaskAddActivity View);
    public CheckTaskAddActivity getView() {
        return mView;
    }
    public abstract void setViewModel(CheckTaskAddViewModel ViewModel);
    public CheckTaskAddViewModel getViewModel() {
        return mViewModel;
    }
    public static AcCheckTaskAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCheckTaskAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates ac_check_task_add, attaching it to root only when attachToRoot is true, and
        // returns the binding for its root view.
        return ViewDataBinding.<AcCheckTaskAddBinding>inflateInternal(inflater, R.layout.ac_check_task_add, root, attachToRoot, bindingComponent);
    }
    public static AcCheckTaskAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCheckTaskAddBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<AcCheckTaskAddBinding>inflateInternal(inflater, R.layout.ac_check_task_add, null, false, bindingComponent);
    }
    public static AcCheckTaskAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcCheckTaskAddBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from ac_check_task_add.
        return (AcCheckTaskAddBinding)bind(bindingComponent, view, R.layout.ac_check_task_add);
    }
}
