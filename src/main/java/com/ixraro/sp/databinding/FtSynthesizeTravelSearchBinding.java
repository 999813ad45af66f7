/*
 * Declares the binding for the ft_synthesize_travel_search layout. It exposes the text input and
 * the type label and holds a fragment and a view model that FtSynthesizeTravelSearchBindingImpl
 * binds. The inflate overloads create a new view tree from that layout, and bind attaches to an
 * existing one. All of them pass the layout id to ViewDataBinding, and the forms without a
 * component use DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ixraro.sp.R;
import com.ixraro.sp.business.synthesize.view.SynthesizeTravelSearchFragment;
import com.ixraro.sp.business.synthesize.vm.SynthesizeTravelSearchViewModel;

public abstract class FtSynthesizeTravelSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected SynthesizeTravelSearchFragment mView;
    @Bindable
    protected SynthesizeTravelSearchViewModel mViewModel;
    /**
     * etContent and tvType arrive already located and cast from the subclass's binding array.
     */
    protected FtSynthesizeTravelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etContent,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvType = tvType;
    }
    public abstract void setView(@Nullable SynthesizeTravelSearchFragment View);
    @Nullable
    public SynthesizeTravelSearchFragment getView() {
        return mView;
    }
    /**
     * The subclass's version also makes the next binding pass observe the new view model's
     * content.
     */
    public abstract void setViewModel(@Nullable SynthesizeTravelSearchViewModel ViewModel);
    @Nullable
    public SynthesizeTravelSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FtSynthesizeTravelSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtSynthesizeTravelSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
        // layout params.
        return (FtSynthesizeTravelSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ft_synthesize_travel_search, root, attachToRoot, component);
    }
    @NonNull
    public static FtSynthesizeTravelSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FtSynthesizeTravelSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the tree is attached to nothing.
        return (FtSynthesizeTravelSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ft_synthesize_travel_search, null, false, component);
    }
    public static FtSynthesizeTravelSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FtSynthesizeTravelSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from ft_synthesize_travel_search; the layout id selects
        // which binding is created.
        return (FtSynthesizeTravelSearchBinding)bind(component, view, R.layout.ft_synthesize_travel_search);
    }
}
