/*
 * Declares the binding type for the login layout, exposing the login button and the bindable
 * LoginViewModel that the generated subclass fills in through setViewModel. The static helpers
 * inflate or bind R.layout.ac_login, using DataBindingUtil's default component unless one is
 * passed.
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
import com.ixraro.sp.business.main.vm.LoginViewModel;

/**
 * 登录
 */
public abstract class AcLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    /**
     * Assigned by the subclass's setViewModel and returned unchanged, possibly null, by
     * getViewModel.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
    }

    public static AcLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new layout is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
    }

    public static AcLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
    }

    public static AcLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcLoginBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from ac_login.
        return (AcLoginBinding) bind(component, view, R.layout.ac_login);
    }

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
