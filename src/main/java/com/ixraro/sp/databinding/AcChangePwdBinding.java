/*
 * Declares the binding type for the ac_change_pwd layout: it exposes the submit button, holds the
 * ChangePwdViewModel variable and offers static inflate and bind entry points. Every inflate
 * overload ends in inflateInternal with R.layout.ac_change_pwd, and both bind overloads end in
 * bind with the same id, so each path names the layout in one place. A subclass implements
 * setViewModel and pushes the values into the views.
 */
package com.ixraro.sp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixraro.sp.R;
import com.ixraro.sp.business.main.vm.ChangePwdViewModel;

public abstract class AcChangePwdBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    protected ChangePwdViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the button arrives
     * already looked up from the layout.
     */
    protected AcChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
    }

    public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

    @Nullable
    public ChangePwdViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so adapters registered there apply to
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_change_pwd, root,
     * attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcChangePwdBinding>inflateInternal(inflater, R.layout.ac_change_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_change_pwd, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static AcChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AcChangePwdBinding>inflateInternal(inflater, R.layout.ac_change_pwd, null, false, component);
    }

    public static AcChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AcChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the ac_change_pwd layout id and
        // casts it to this type.
        return (AcChangePwdBinding)bind(component, view, R.layout.ac_change_pwd);
    }
}
